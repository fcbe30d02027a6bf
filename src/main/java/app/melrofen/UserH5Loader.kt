/*
 * Shows the loading indicator over EventBus, requests the user's H5 link, and hides the indicator
 * once a reply returns. On a 200 code with a non-blank link, it appends Android and callback query
 * parameters and navigates to the web route. A blank link shows a toast instead, and any other
 * code does nothing more.
 */
package app.melrofen

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.net.URLEncoder

/**
 *  获取H5链接，拼接回调地址后跳转到网页
 */
suspend fun userH5Loader(
    vm: SzyxViewModel,
    userId: String,
    token: String,
    navigator: NavHostController,
) {
    // 显示loading
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

    with(vm) {
        val response = repository.getUserSzyxH5(userId, token)
        // Hiding is posted before the code is checked, so the indicator clears for every response
        // that returns.
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        if ("200" == response.code) {
            if (!response.data.isNullOrBlank()) {
                // Building the URL and navigating run in a new coroutine on viewModelScope, so
                // this function can return before navigation happens.
                viewModelScope.launch {
                    response.data?.let { data ->
                        val callbackUrl =
                            URLEncoder.encode("gxyb://goBack", "UTF-8")
                        // With limit = 2 the string splits only at the first "#/": "a?x=1#/p#/q"
                        // gives "a?x=1" and "p#/q", so later fragments stay intact.
                        val split = data.split("#/", limit = 2)
                        // For example, "h?a=1#/home" becomes
                        // "h?a=1&os=android&callback_url=gxyb%3A%2F%2FgoBack#/home".
                        val url: String = if (split.size >= 2) {
                            // 链接包含#，则放到#后面
                            split[0] + "&os=android&callback_url=" + callbackUrl + "#/" + split[1]
                        } else {
                            // 不包含#，则直接拼接
                            split[0] + "&os=android&callback_url=" + callbackUrl
                        }
                        val velneNixData = VelneNixData("", url = url)
                        RouteUtils.navTo(navigator, "gxyb_szyx_web_h5", velneNixData)
                    }
                }
            } else {
                CommonUtils.sendToast("获取的链接为空")
            }
        }
    }
}
