package app.hz.coroutine

import app.elromex.EventResultHelper
import app.event.ClientRegistry
import app.http.request
import app.nav.RouteNavigator
import app.repository.SzyxQueryBlock
import app.repository.SzyxRequestType
import app.util.NavHelper
import app.util2.showToast
import app.viewmodel.BaseViewModel
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Fetches the H5 address for one page and, on success, opens it on the "pelbevik_szyx_web_h5"
 * route.
 */
class QuerySzyxH5Job(
    private val viewModel: HZActivityViewModel,
    private val pageId: String,
    private val pageUrl: String,
    private val pageType: String,
    private val callback: RouteNavigator
) {
    suspend fun run() {
        // The true loading state is posted before the request. The false state is not posted here
        // but handed to checkResponse.
        ClientRegistry.getInstance().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        val repository = viewModel.repository
        val result = repository.request(SzyxQueryBlock(pageId,pageUrl,pageType),SzyxRequestType) as BaseHttpResponse<String>
        if (EventResultHelper.checkResponse(ClientRegistry.getInstance(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false),result,"200")) {
                BaseViewModel.launchUI(viewModel) {
                    // If the data is null or blank, a toast shows the message and the data instead
                    // of navigating.
                    if (!result.data.isNullOrBlank()) {
                        val url = result.data
                        if(url != null) {
                            val data = VelneNixData("", null, null, null, url)
                            NavHelper.navigateTo(callback, "pelbevik_szyx_web_h5", data)
                        }
                    } else {
                        "${result.msg} | ${result.data}".showToast()
                    }
                }
            }
    }
}
