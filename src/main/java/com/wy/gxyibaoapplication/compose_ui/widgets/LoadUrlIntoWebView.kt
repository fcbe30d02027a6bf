/*
 * Loads its one fixed URL into each WebView passed to it.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebView

class LoadUrlIntoWebView(private val url: String) :(WebView) -> Unit {
    override fun invoke(webView: WebView) {

        webView.loadUrl(url)

    }
}
