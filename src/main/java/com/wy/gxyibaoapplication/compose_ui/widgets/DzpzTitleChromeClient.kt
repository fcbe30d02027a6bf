/*
 * Chrome client for the electronic-voucher web page that copies each received page title into a
 * Compose state and reports over EventBus whether the current URL is the index-code page. Every
 * title callback posts exactly one DZPZ_SET_FLAG_SECURE event, either true or false.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import org.greenrobot.eventbus.EventBus

/**
 * 电子凭证-h5页面加载
 */
class DzpzTitleChromeClient constructor(
    private val webTitle: MutableState<String>
) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        // title.toString() turns a null title into the text "null"; that text and "NULL" map to an
        // empty title so the word itself is never shown.
        val str = title.toString()
        webTitle.value = if (str == "null" || str == "NULL") "" else str

        super.onReceivedTitle(view, title)

        // view?.url.toString() yields "null" when there is no view or URL, which falls into the
        // false branch.
        if (view?.url.toString().contains("/localcfc-web/#/indexCode")) {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.DZPZ_SET_FLAG_SECURE, true))
        }else{
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.DZPZ_SET_FLAG_SECURE, false))
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        LogUtil.Logi("onReceivedTouchIconUrl=$url")
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
