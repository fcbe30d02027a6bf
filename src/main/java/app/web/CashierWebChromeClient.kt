/*
 * Mirrors the WebView page title into a Compose state and, on every title change, posts an
 * EventBusPostData with EventBusEnum.DZPZ_SET_FLAG_SECURE whose flag depends only on the current
 * URL.
 */
package app.web

import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum

/**
 * 收银台WebChromeClient
 * 用于处理WebView的标题变化
 */
internal class CashierWebChromeClient(private val titleState: MutableState<String>) : WebChromeClient() {
    /**
     * 当WebView标题改变时回调
     *
     * @param view 触发标题变化的WebView
     * @param title 新的标题
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        // 处理null和"null"字符串的特殊情况
        val newTitle = if (title.toString() == "null" || title.toString() == "NULL") {
            ""
        } else {
            "${title}"
        }
        // A null title arrives here as "" because toString() on null yields "null", and a page
        // literally titled "null" or "NULL" is blanked the same way.
        titleState.value = newTitle
        super.onReceivedTitle(view, title)
        // With a null view the text becomes "null", which never contains the path, so false is
        // posted.
        view?.url.toString().apply {
            // 按当前页面发送是否开启FLAG_SECURE的事件
            if (this.contains("/localcfc-web/#/indexCode")) {
                // Example: a URL such as /localcfc-web/#/indexCode?x=1 still matches because
                // contains is used, so true is sent.
                val data = EventBusPostData(EventBusEnum.DZPZ_SET_FLAG_SECURE, true)
                uh.c_2.c().g(data)
            } else {
                val data = EventBusPostData(EventBusEnum.DZPZ_SET_FLAG_SECURE, false)
                uh.c_2.c().g(data)
            }
        }

    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        a2.o_2.c("onReceivedTouchIconUrl=$url")
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
