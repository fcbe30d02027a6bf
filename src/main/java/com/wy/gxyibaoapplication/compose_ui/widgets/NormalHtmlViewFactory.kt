/*
 * Builds a WebView for ordinary H5 pages with JavaScript enabled, including windows opened by
 * script, and exposes a bridge object to page scripts under the name js2java. The bridge's
 * listener logs back-navigation calls, answers token requests from the logged-in user's access
 * token, and ignores file data and logout. Layout and zoom settings otherwise match
 * HtmlViewFactory, and each call returns a new, independently configured view.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.customView.DRJavascriptInterface
import com.wy.gxyibaoapplication.customView.DrJavascriptListener
import com.wy.gxyibaoapplication.utli.ConstantManager

/**
 * 普通的H5页面
 */
object NormalHtmlViewFactory: (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,//宽度
            ViewGroup.LayoutParams.MATCH_PARENT//高度
        )
        webView.apply {
            settings.javaScriptEnabled = true//是否允许执行js
            settings.useWideViewPort = true//是否使用宽视口
            settings.loadWithOverviewMode = true //自适应屏幕
            settings.setSupportZoom(false)//是否支持缩放
            settings.builtInZoomControls = false//是否使用内置缩放控件
            settings.displayZoomControls = true//是否显示原生的缩放控件
            settings.cacheMode = WebSettings.LOAD_DEFAULT//设置缓存模式
            settings.javaScriptCanOpenWindowsAutomatically = true//是否支持通过JS打开新窗口
            settings.loadsImagesAutomatically = true//是否自动加载图片
            settings.defaultTextEncodingName = "UTF-8"//设置编码类型
            settings.domStorageEnabled = true//是否启用DOM存储

            // Pages reach this listener through the js2java object; which methods scripts can call
            // is decided by DRJavascriptInterface.
            addJavascriptInterface(DRJavascriptInterface(object : DrJavascriptListener{
                override fun backToPage() {
                    LogUtil.Logi("----backToPage() 被调用---")
                }

                override fun getToken(): String {

                    LogUtil.Logi("----getToken() 被调用---")

                    // With no logged-in user, or no access token at any level, the page receives
                    // an empty string.
                    val token = ConstantManager.getLoginUser()?.drResult?.data?.accessToken ?: return ""

                    // The page receives the token after a random= field and a " | " separator, not
                    // the bare token.
                    return "random=${Math.random().toInt()} | $token"
                }

                // Left empty: base64 file data and logout requests from the page are accepted with
                // no effect.
                override fun getFileData(base64: String) {

                }

                override fun loginOut() {

                }

            }), "js2java")

            setInitialScale(100)
        }

        return webView
    }
}
