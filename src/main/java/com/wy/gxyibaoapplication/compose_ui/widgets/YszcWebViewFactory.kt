/*
 * Builds the WebView used in Compose. The view fills the parent's height and runs JavaScript with
 * DOM storage. It lays wide pages out to fit the screen, supports zoom, and blocks scripts from
 * opening windows on their own.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

object YszcWebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            settings.apply {
                javaScriptEnabled = true // 设置 WebView 允许执行 javascript
                //设置自适应屏幕，两者合用
                useWideViewPort = true //将图片调整到适合webview的大小
                loadWithOverviewMode = true // 缩放至屏幕的大小
                // 设置可以支持缩放
                setSupportZoom(true)
                // 缩放控件设置
                builtInZoomControls = false
                displayZoomControls = true
                // 默认缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                //是否允许JS弹窗
                javaScriptCanOpenWindowsAutomatically = false
                loadsImagesAutomatically = true //支持自动加载图片
                defaultTextEncodingName = "UTF-8" // 默认使用的编码方式
                domStorageEnabled = true //设置是否开启DOM存储API权

                // A nonzero initial scale of 100 percent replaces the starting scale that the wide
                // viewport and overview settings would otherwise pick.
                setInitialScale(100) // 页面加载后开始的缩放比例
            }
        }
    }
}
