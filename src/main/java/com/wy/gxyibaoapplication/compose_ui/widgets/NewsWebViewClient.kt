package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil

/**
 *  医保新闻
 */
class NewsWebViewClient constructor(private val navCtrl: NavHostController) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the text "null", which is not blank, so the superclass runs only
        // when the URL string is blank.
        val url = request?.url.toString()
        LogUtil.Logi("医保新闻跳转-url=$url")
        return when {
            url.isNotBlank() -> {
                if (url == "gxyb://goBack") {
                    navCtrl.navigateUp()
                }
                true
            }

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
