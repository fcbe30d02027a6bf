/*
 * Pushes each received page title into a Compose state. A missing title, or a literal null or NULL
 * title, becomes an empty string.
 */
package app.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class TitleWebChromeClient(
    private val titleState: MutableState<String>,
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        val titleStr = title.toString()
        val realTitle = if (titleStr == "null" || titleStr == "NULL") "" else titleStr
        titleState.value = realTitle
        super.onReceivedTitle(view, title)
    }

    //获取图标
    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        // Only defers to the default handling; the icon URL is not used.
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
