/*
 * Asks the API for a registration H5 URL for one agency and card number and, when the reply passes
 * its check, opens it in the in-app web page route. The EventBus load-state flag is set true
 * before the request, and its false event goes to EventResultHelper.checkResponse together with
 * the result and the code "200".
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

class AppointmentLoadCoroutine(
    private val viewModel: TalriRoViewModel,
    private val agencyId: String,
    private val cardNo: String,
    private val navController: v_2
) {
    suspend fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // The second lambda passed to request is empty, so nothing extra runs here for that
        // argument.
        val apiResult = viewModel.repository.request(
            { ApiHolder.apiService.getRegH5Url(agencyId, cardNo) },
            { }
        )
        val checked = EventResultHelper.checkResponse(
            EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            apiResult,
            "200"
        )
        // Navigation needs both a passing check and non-blank data; a null, empty or whitespace
        // URL leaves the user on the current screen.
        if (checked && !apiResult.data.isNullOrBlank()) {
            viewModel.launchUI {
                val newsData = VelneNixData(
                    title = "预约挂号",
                    newsUrl = apiResult.data.toString()
                )
                NavHelper.navigateTo(navController, "gxyb_dr_web_h5", newsData)
            }
        }
    }
}
