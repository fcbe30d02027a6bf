/*
 * Builds a plain WebView for display only: JavaScript and zoom are off, while images and DOM
 * storage stay on. Unlike WebViewBuilder, it sets no client, listener or chrome client and keeps
 * no reference, so each call returns an independent view. It suits static content that needs no
 * user interaction.
 */
package app.webview

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

// WebView 初始化函数
internal object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With JavaScript off, page scripts never run, so content shown here must work without
            // them.
            settings.javaScriptEnabled = false
            // 设置是否支持双击放大屏幕
            settings.useWideViewPort = true

            // 设置屏幕是否自适应
            settings.loadWithOverviewMode = true

            //是否支持缩放
            settings.setSupportZoom(false)

            // Zoom support is off, so neither built-in controls nor the displayZoomControls
            // setting below change anything on screen.
            settings.builtInZoomControls = false
            //显不显示放大缩小的按钮都无所谓了，反正不是支持缩放了，只是互动能力很差的展示而已！
            settings.displayZoomControls = true

            //   缓存模式：WebSettings.LOAD_DEFAULT
            settings.cacheMode = WebSettings.LOAD_DEFAULT

            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"

            // DOM storage stays on, but with scripts disabled pages cannot use it.
            settings.domStorageEnabled = true
            setInitialScale(100)
        }
    }
}
