/*
 * Builds a new WebView for the given context on each call. JavaScript and script-opened windows
 * are turned off, and pages use a wide viewport in overview mode. Zoom is disabled, caching
 * follows the default policy, DOM storage is on, and the initial scale is set to 100 percent.
 */
package app.web

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置WebView是否能够执行Javascript脚本
            settings.javaScriptEnabled = false
            // 设置WebView加载页面的样式
            settings.useWideViewPort = true // 设置WebView是否使用预览模式加载界面
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(false) // 设置WebView是否支持变焦
            settings.builtInZoomControls = false // 设置是否使用WebView内置的缩放组件
            // Zoom controls are only displayed when built-in zoom controls are enabled, so this
            // setting shows nothing while the line above turns them off.
            settings.displayZoomControls = true // 是否显示原生的缩放控件
            settings.cacheMode = WebSettings.LOAD_DEFAULT // 使用默认的缓存策略
            settings.javaScriptCanOpenWindowsAutomatically = false // 不允许通过JS自动打开新窗口
            settings.loadsImagesAutomatically = true // 支持自动加载图片
            settings.defaultTextEncodingName = "UTF-8" // 设置编码格式

            settings.domStorageEnabled = true
            setInitialScale(100)//初始化的缩放比例
        }
    }
}
