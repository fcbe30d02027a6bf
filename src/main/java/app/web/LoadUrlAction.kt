/*
 * Loads the stored URL into whichever WebView it is given.
 */
package app.web

import android.webkit.WebView

class LoadUrlAction(
    private val url: String,
) : (WebView) -> Unit {

    override fun invoke(view: WebView) {
        view.loadUrl(url)
    }
}
