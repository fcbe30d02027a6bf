/*
 * Callback that loads the stored chooser URL into whichever WebView it is given.
 */
package app.web

import android.webkit.WebView

class LoadUrlAction3(private val chooserUrl: String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.loadUrl(chooserUrl)
    }
}
