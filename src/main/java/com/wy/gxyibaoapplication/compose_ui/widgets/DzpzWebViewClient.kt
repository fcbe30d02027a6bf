package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

class DzpzWebViewClient constructor(private val activity : ComponentActivity, private val navCtrl: NavHostController): WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url
        LogUtil.Logi("电子凭证-H5-跳转url=${uri?.toString()}")

        dzpzYouMengSdk(activity, uri?.toString())

        return when {
            uri != null && uri.toString().startsWith("gxyb://dzpz.shouquan") -> {
                RouteUtils.navTo(navCtrl, "dzpz_shou_qu")
                true
            }

            uri != null && uri.toString().startsWith("gxyb://dzpz.setpsw") -> {
                RouteUtils.navTo(navCtrl, "dzpz_blank")
                true
            }

            // Any other non-null URL returns false so the WebView loads it itself; only a null
            // request reaches the superclass.
            uri != null -> false

            else -> {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
