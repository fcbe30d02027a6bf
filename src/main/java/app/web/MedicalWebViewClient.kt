package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import log.Logger

class MedicalWebViewClient(
    private val navigator: e4.v_2,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request becomes the string "null" here and is then checked like any other URL.
        val s = request?.url.toString()
        Logger.debug("医保新闻跳转-url=$s")
        // When the check fails, loading is always blocked; only the back scheme also navigates.
        if (!bh.i_2.A(s)) {
            // the app's own scheme for leaving the page
            if (s == "gxyb://goBack") {
                navigator.m()
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
