/*
 * Wraps a fixed URL as a function that loads it into any WebView.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebView

 class LoadUrlAction(
    private val url: String
) : (WebView) -> Unit{
    override fun invoke(webView: WebView) {
        webView.loadUrl(url)
    }
}
