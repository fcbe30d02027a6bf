/*
 * Decides for each URL request whether the WebView loads it itself. A special goBack scheme URL is
 * consumed to step back through history or through the navigator, and other URLs stay in the same
 * WebView.
 */
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import e4.w_2
import gm.i_2
import logging.AppLogger

/**
强制所有链接都只在同一个WevBiew中处理
 */
class HtmlNavigationWebViewClient(val navigator: w_2) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request still yields a string here, since the null url's toString gives "null".
        val uriStr = request?.url.toString()
        AppLogger.log("数字影像H5-跳转url=" + uriStr);
        // When i_2.i returns true for the URL, the decision is left to the base WebViewClient.
        return if (i_2.i(uriStr)) {
            super.shouldOverrideUrlLoading(view, request)
        } else if (uriStr == "gxyb://goBack") {
            if (view?.canGoBack() == true) {
                view.goBack()
            } else {
                navigator.m()
            }
            true
        } else {
            false
        }
    }
}
