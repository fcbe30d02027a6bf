/*
 * WebChromeClient that puts each page title into shared Compose state, with an empty title when
 * the page gives none.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableState

/**
 * 专区数字影像的webView获取网页标题
 */
class ZqszyxWebChromeClient(private val webTitle: MutableState<String>) :WebChromeClient(){

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // toString turns a null title into "null", which is mapped, like "NULL", to an empty
        // string.
        webTitle.value = title.toString().let { if(it=="null" || it=="NULL") "" else it }
        super.onReceivedTitle(view, title)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
