/*
 * Cancels a pending WebView file chooser by answering its callback with null, then drops the
 * callback.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

class ClearFileChooserAction(
    private val fileChooserState: MutableState<ValueCallback<Array<Uri>>?>
) : () -> Unit {

    override fun invoke() {
        fileChooserState.value?.onReceiveValue(null)
        // Cleared so a second invoke finds nothing left to answer.
        fileChooserState.value = null
    }
}
