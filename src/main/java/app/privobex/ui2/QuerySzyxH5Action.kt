package app.privobex.ui2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.w_2
import nav.ActionTracker
import network.request
import response.ResponseUtils
import app.util2.AppUtils2
import viewmodel.launchUI
import zm.c_2

class QuerySzyxH5Action(
    private val navController: w_2,
    private val viewModel: GxybMainViewModel,
    private val requestArg1: String,
    private val requestArg2: String,
    private val requestArg3: String
) {
    suspend operator fun invoke() {
        // Loading state turns on before the request. The matching off event is passed to
        // ResponseUtils.check instead of being posted here.
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response = viewModel.repository.request(
            block = { QuerySzyxh5Coroutine(
                aac002 = requestArg1,
                accessToken = requestArg2,
                achi100 = requestArg3
            )},
            callFactory = { null }
        )
        if (ResponseUtils.check(c_2.c(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),response,"200"))
        {
            viewModel.launchUI{
                // Null or blank data shows the message and the data in a toast instead of
                // navigating.
                if (response.data.isNullOrBlank()) {
                    AppUtils2.showToast("${response.msg} | ${response.data}")
                } else {
                    // The blank check above already excludes null, so this return only satisfies
                    // nullability.
                    val bodyUrl = response.data ?: return@launchUI
                    val velneNixData = VelneNixData("", bodyUrl = bodyUrl)
                    ActionTracker.navigate(navController, "gxyb_szyx_web_h5", velneNixData)
                }
            }
        }
    }
}
