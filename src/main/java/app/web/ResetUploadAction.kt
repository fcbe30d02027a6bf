/*
 * Cancels a pending WebView upload: passes null to the callback from getFileCallback, then empties
 * the shared state.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

class ResetUploadAction(private val uploadCallback: MutableState<ValueCallback<Array<Uri?>>?>) :
    () -> Unit {
    override fun invoke() {
        getFileCallback(uploadCallback)?.onReceiveValue(null)

        uploadCallback.value = null
    }
}
