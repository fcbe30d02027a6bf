/*
 * WebChromeClient that writes each received page title into titleState.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

// 自定义的 WebChromeClient，用于获取并传递网页标题
class TitleChromeClient(private val titleState: MutableState<String>) : WebChromeClient() {

    // 重写 onReceivedTitle 方法以获取网页标题
    override fun onReceivedTitle(view: WebView?, title: String?) {
        val title1 = title.toString()
        // toString turns a null title into "null", so null and the literal strings null or NULL
        // all become an empty title.
        val title2 = if (title1 == "null" || title1=="NULL") "" else title1

        val callback = whitelistUrls
        titleState.value = title2

        // 执行父类的 onReceivedTitle 方法以保持原有功能
        super.onReceivedTitle(view, title)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        // Only calls the default; no icon URL is kept.
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
