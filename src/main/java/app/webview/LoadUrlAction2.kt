/*
 * Action that loads its stored URL into whichever WebView it is given.
 */
package app.webview

import android.webkit.WebView

internal inline class LoadUrlAction2(
    private val url : String
) : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        webView.loadUrl(url)
    }
}
