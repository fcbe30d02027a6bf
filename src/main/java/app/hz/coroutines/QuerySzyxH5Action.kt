/*
 * Requests a URL for the given record, content and extra parameter through the repository. When
 * the reply passes the code check, it navigates to a web screen with that URL. The loading-on
 * event is posted before the request, and the loading-off event goes to the checker. On the UI
 * side, a non-blank string in the reply triggers navigation, while a null or blank one shows a
 * toast instead.
 */
package app.hz.coroutines

import app.viewmodel.launchUI
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.w_2
import navigation.ActionTracker
import network.request
import org.greenrobot.eventbus.EventBus
import repository.NewsCallback
import repository.QuerySzyxBlock
import response.ResponseChecker
import util.AppUtils

class QuerySzyxH5Action(private val service: w_2,
                        private val viewModel: HZActivityViewModel,
                        private val recordId: String,
                        private val content: String,
                        private val extraParam: String) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val result: BaseHttpResponse<String> =
            viewModel.repository.request(QuerySzyxBlock(recordId, content, extraParam), NewsCallback)
        if (ResponseChecker.postAndCheckCode(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                result,
                "200"
            )
        ) {
            viewModel.launchUI {
                if (!result.data.isNullOrBlank()) {
                    val newsUrl = result.data
                    if (newsUrl != null) {
                        // The URL travels in the js field; the first argument is left empty.
                        val ybNewData = VelneNixData(
                            "",
                            js = newsUrl
                        )
                        // Navigates through service to "pelbevik_szyx_web_h5", carrying the URL.
                        ActionTracker.navigate(
                            service,
                            "pelbevik_szyx_web_h5",
                            ybNewData
                        )
                    }
                } else {
                    // Shows the message and the raw data, so msg "ok" with null data gives "ok |
                    // null".
                    AppUtils.showToast("${result.msg} | ${result.data}")
                }
            }
        }
    }
}
