/*
 * On each title update, copies the page title into titleState, using blank when it is absent. It
 * then posts an EventBus DZPZ_SET_FLAG_SECURE message that is true when the page URL contains the
 * index-code path and false otherwise. The screenshot flag therefore follows the page each time
 * its title changes.
 */
package app.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import lg.AppLogger
import org.greenrobot.eventbus.EventBus

/**
 * 将WebView上Title发回页面控件显示
 */
class PageTitleChromeClient(
    private val titleState: MutableState<String>) : WebChromeClient() {

    /**
     * 获取web页面的title
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        // A null title becomes the text "null" here, so it is mapped to blank; a page whose title
        // really is "null" or "NULL" also shows blank.
        var titleTemp = title.toString()
        if (titleTemp == "null" || titleTemp == "NULL") {
            titleTemp = ""
        }


        whitelistUrls.let {
            titleState.value = titleTemp
        }

        // After this, the screenshot flag is sent again; a null view gives the URL text "null", so
        // false is posted.
        super.onReceivedTitle(view, title)

        //判断网页的url，来设置当前界面是否支持截屏
        if (view?.url.toString().contains("/localcfc-web/#/indexCode")){
            //设置当前的activity是否支持截屏功能
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.DZPZ_SET_FLAG_SECURE, true))
        }else{
            //设置当前的activity是否支持截屏功能
            EventBus.getDefault()
                .post(EventBusPostData(EventBusEnum.DZPZ_SET_FLAG_SECURE, false))
        }
    }

    /**
     * Only logs the touch icon URL and keeps the default handling.
     */
    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        AppLogger.log("onReceivedTouchIconUrl=${url}")
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }
}
