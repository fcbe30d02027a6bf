package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil

class SzyxWebViewClient constructor(private val navCtrl: NavHostController): WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        LogUtil.Logi("数字影像H5-跳转url=$url")
        return when {
            url.isNotBlank() -> {
                // The WebView's own history is stepped back first; the screen is left by popping
                // the navigation stack only once no history remains.
                if (url == "gxyb://goBack") {
                    if (view?.canGoBack() == true) {
                        view.goBack()
                    } else {
                        navCtrl.navigateUp()
                    }
                    // return true exits the function; the false below is reached only for other
                    // non-blank URLs.
                    return true
                }
                false
            }
            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
