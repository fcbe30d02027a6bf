/*
 * Builds a WebView for static, self-adapting pages. JavaScript and script-opened windows are off,
 * and the page is laid out on a wide viewport scaled to fit the screen. Zoom is disabled, DOM
 * storage is on and text defaults to UTF-8. It differs from NormalHtmlViewFactory in JavaScript,
 * window opening and the lack of a script bridge.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * H5页面（自适应页面）
 */
object HtmlViewFactory: (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        // The view wraps its width and fills the parent's height.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,//宽度
            ViewGroup.LayoutParams.MATCH_PARENT//高度
        )
        webView.apply {
            settings.javaScriptEnabled = false//是否允许执行js
            settings.useWideViewPort = true//是否使用宽视口
            settings.loadWithOverviewMode = true //自适应屏幕
            settings.setSupportZoom(false)//是否支持缩放
            settings.builtInZoomControls = false//是否使用内置缩放控件
            settings.displayZoomControls = true//是否显示原生的缩放控件
            settings.cacheMode = WebSettings.LOAD_DEFAULT//设置缓存模式
            settings.javaScriptCanOpenWindowsAutomatically = false//是否支持通过JS打开新窗口
            settings.loadsImagesAutomatically = true//是否自动加载图片
            settings.defaultTextEncodingName = "UTF-8"//设置编码类型
            settings.domStorageEnabled = true//是否启用DOM存储
            // Initial scale 100 starts the page at 100 percent and is applied after the viewport
            // and overview settings.
            setInitialScale(100)
        }

        return webView
    }
}
