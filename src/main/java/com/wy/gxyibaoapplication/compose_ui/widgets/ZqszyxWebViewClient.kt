package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.navigation.NavHostController

import com.beltadex.lib_common.util.LogUtil

class ZqszyxWebViewClient(
    private val navCtrl: NavHostController
): WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request becomes the text "null", which is non-blank and so reaches return false.
        val url = request?.url.toString()
        LogUtil.Logi("数字影像H5-跳转url=$url")
        if (url.isNotBlank()) {
            //收到跳转指令
            if(url=="gxyb://goBack"){
                if(view?.canGoBack() == true){
                    view.goBack()
                }else{
                    navCtrl.navigateUp()
                }
                return true
            }
        } else {
            return super.shouldOverrideUrlLoading(view, request)
        }
        return false
    }

}
