/*
 * Asks the repository for a prescription-flow page address for a "longitude,latitude" pair and, on
 * success, opens it as a web route. A loading flag is posted on EventBus before the request.
 * doOnResult is handed the matching false flag, the response and the "200" code, and its result
 * decides whether anything further happens. The toast or the navigation then runs inside launchUI.
 */
package app.hz.coroutines

import app.navigation.ActionTracker
import app.network2.request
import app.repository.QueryCflzh5Parser
import app.repository.QueryCflzh5Request
import app.result.doOnResult
import app.util2.AppUtils2
import app.viewmodel.launchUI
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.w_2
import org.greenrobot.eventbus.EventBus

suspend fun HZActivityViewModel.queryCflzh5(
    navCtrl: w_2,
    longitude: String,
    latitude: String,
    accessToken: String,
) {
    // An empty coordinate returns before the loading flag is posted, so no request is made and
    // nothing is shown.
    if (longitude.isEmpty()) return
    if (latitude.isEmpty()) return
    EventBus.getDefault().post(
        EventBusPostData(
            EventBusEnum.COMPOSE_LOAD_STATE,
            true
        )
    )
    val response = repository.request(
        QueryCflzh5Request("$longitude,$latitude"),
        QueryCflzh5Parser
    )
    if (doOnResult(
            EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            response,
            "200"
        )
    ) {
        launchUI {
            // A null or blank address shows the message and data as a toast instead of navigating.
            if (response.data.isNullOrBlank()) {
                AppUtils2.toast("${response.msg} | ${response.data}")
            } else {
                val bundle = VelneNixData("处方流转", url = response.data.toString())
                ActionTracker.navigate(navCtrl, "pelbevik_dr_web_h5", bundle)
            }
        }
    }
}
