package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.AppLogger.logLog
import e4.w_2

//自定义WebViewClient
class BackUrlClient(private val navigator: w_2) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the text "null", which is not blank, so it ends at return false.
        val url = request?.url.toString()
        logLog("数字影像H5-跳转url=" + url)
        if (url.isBlank()) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        if (url == "gxyb://goBack") {
            if (view != null && view.canGoBack()) {
                view.goBack()
            } else {
                navigator.m()
            }
            return true
        }
        return false
    }
}
