/*
 * Mirrors the WebView page title into titleState, turning a null title or the text "null"/"NULL"
 * into an empty string.
 */
package app.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class TitleChromeClient(private val titleState: MutableState<String>) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        var newTitle: String = title.toString()
        if (newTitle.equals("null") || newTitle.equals("NULL")) {
            newTitle = ""
        }
        titleState.value = newTitle
        super.onReceivedTitle(view, title)
    }

    /**
     * Only delegates to the base WebChromeClient.
     */
    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
