package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import lg.AppLogger

class NewsUrlInterceptor(
    private val webClientState: e4.w_2
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view1: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the text "null" here, which then goes through the same checks.
        val url = request?.url.toString()
        AppLogger.log("医保新闻跳转-url=${url}")

        val isUrl = gm.i_2.i(url)
        when {
            isUrl -> {
                return super.shouldOverrideUrlLoading(view1, request)
            }

            url == "gxyb://goBack" -> {
                webClientState.m()
            }
        }

        // Returning true stops WebView from loading the URL, so goBack and any unknown link never
        // open a page.
        return true
    }
}
