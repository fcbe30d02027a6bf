/*
 * Calls drawerState.i(), then gives null to the callback from getFileCallback and clears
 * uploadCallback, in that order.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

suspend fun clearUploadCallbackCoroutine(
    drawerState: k0.h3_2,
    uploadCallback: MutableState<ValueCallback<Array<Uri>>?>
) {
    drawerState.i()
    val callback = getFileCallback(uploadCallback)
    callback?.onReceiveValue(null)
    uploadCallback.value = null
}
