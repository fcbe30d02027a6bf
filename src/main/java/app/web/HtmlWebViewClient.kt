package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.Logger

class HtmlWebViewClient(
    private val navigator: e4.v_2
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which is not blank, so it reaches the return
        // false path.
        val url = request?.url.toString()
        Logger.log("数字影像H5-跳转url=$url")
        if (url.isNotBlank()) {
            if (url == "gxyb://goBack") {
                if (view?.canGoBack() == true) {
                    view.goBack()
                } else {
                    navigator.m()
                }
                return true
            }
            return false
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
