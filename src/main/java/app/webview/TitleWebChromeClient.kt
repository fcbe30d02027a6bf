/*
 * Copies each page title the WebView reports into titleState.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import l0.l1_2

class TitleWebChromeClient(val titleState: l1_2<String>) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
            // A null title becomes the string "null" here, so both it and a literal "NULL" title
            // are stored as an empty string.
            var titleStr=title.toString()
            if (titleStr=="null"|| titleStr=="NULL"){
                titleStr=""
            }
            titleState.value = titleStr
            super.onReceivedTitle(view, title)
    }

    /**
     * Only delegates to the base class, adding no behaviour.
     */
    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }


}
