/*
 * Calls navState.i(), then sends null to any pending file-chooser callback and clears the holder.
 * With an empty holder, only the clearing happens.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

suspend fun resetDrFileChooserJob(
    navState: i0.e3_2,
    fileCallback: MutableState<ValueCallback<Array<Uri>>?>
) {
    navState.i()
    fileCallback.value.also {
        it?.onReceiveValue(null)
        fileCallback.value = null
    }
}
