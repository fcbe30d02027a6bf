/*
 * A (WebView) -> Unit that loads its fixed URL into whichever WebView it receives.
 */
package app.webview

import android.webkit.WebView

/** 在传入的 WebView 中加载指定 URL */
internal class LoadUrlAction(private val url: String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) { webView.loadUrl(url) }
}
