package com.wy.gxyibaoapplication.compose_ui.page.webview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Drives the WebView and the thin progress bar that WebViewPage puts into [container]: settings,
 * loading [url], progress, and teardown. [onProgress] gets true once the page has finished loading
 * and false while it loads.
 */
class WebViewCtrl(
    private val container: FrameLayout,
    private val url: String,
    private val onProgress: (Boolean) -> Unit
) {
    private val webView: WebView? = (0 until container.childCount).map { container.getChildAt(it) }
        .filterIsInstance<WebView>().firstOrNull()
    private val progressBar: ProgressBar? = (0 until container.childCount).map { container.getChildAt(it) }
        .filterIsInstance<ProgressBar>().firstOrNull()

    @SuppressLint("SetJavaScriptEnabled")
    fun initSettings() {
        val web = webView ?: return
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.useWideViewPort = true
        web.settings.loadWithOverviewMode = true
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.progress = newProgress
                // The bar shows only while the page loads.
                progressBar?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                onProgress(newProgress >= 100)
            }
        }
        onProgress(false)
        web.loadUrl(url)
    }

    fun onDestroy() {
        webView?.stopLoading()
        container.removeAllViews()
        webView?.destroy()
    }
}
