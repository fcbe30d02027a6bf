/*
 * Bridges page JavaScript to native code: each @JavascriptInterface method only forwards to the
 * current DrJavascriptListener, so while listener is null calls do nothing and getToken returns
 * null.
 */
package com.wy.gxyibaoapplication.customView

import android.webkit.JavascriptInterface
import com.beltadex.lib_common.util.LogUtil

class DRJavascriptInterface(var listener: DrJavascriptListener? = null) {

    @JavascriptInterface
    fun backToPage(){
        LogUtil.Logi("js 调用Java代码:backToPage()")
        listener?.backToPage()
    }

    @JavascriptInterface
    fun loginOut() {
        listener?.loginOut()
    }

    @JavascriptInterface
    fun getFileData(base64: String) {
        listener?.getFileData(base64)
    }

    @JavascriptInterface
    fun getToken(): String? {
        return listener?.getToken()
    }

}
