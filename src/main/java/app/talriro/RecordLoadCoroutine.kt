/*
 * Asks the API for a registration-record H5 URL for one agency and card number and opens it in the
 * web page route once the reply checks out. The load-state event is posted as true first. Its
 * false counterpart is then passed to EventResultHelper.checkResponse together with the result and
 * the code "200", whose boolean result controls whether navigation happens.
 */
package app.talriro

import app.elromex.EventResultHelper
import app.network.ApiHolder
import app.util.NavHelper
import app.viewmodel.launchUI
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.v_2
import org.greenrobot.eventbus.EventBus

class RecordLoadCoroutine(
    private val viewModel: TalriRoViewModel,
    private val agencyId: String,
    private val cardNo: String,
    private val navController: v_2
) {
    suspend fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val apiResult = viewModel.repository.request(
            { ApiHolder.apiService.getRecordH5Url(agencyId, cardNo) },
            { }
        )
        val checked = EventResultHelper.checkResponse(
            EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            apiResult,
            "200"
        )
        // Blank or null data skips navigation even after a passing check; the route runs through
        // launchUI in the view model.
        if (checked && !apiResult.data.isNullOrBlank()) {
            viewModel.launchUI {
                val newsData = VelneNixData(
                    title = "挂号记录",
                    newsUrl = apiResult.data.toString()
                )
                NavHelper.navigateTo(navController, "gxyb_dr_web_h5", newsData)
            }
        }
    }
}
