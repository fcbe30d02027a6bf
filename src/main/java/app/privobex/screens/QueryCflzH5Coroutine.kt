/*
 * Sends the current coordinates in a QueryCflzH5Call request and, when postAndCheckCode accepts
 * the response, launches QueryCflzH5ResultCoroutine, which either navigates or shows a toast.
 */
package app.privobex.screens

import androidx.navigation.NavController
import base.launchInViewModel
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import common.postAndCheckCode
import http.request
import org.greenrobot.eventbus.EventBus

class QueryCflzH5Coroutine(
    val location: BDLocation?,
    val viewModel: GxybMainViewModel,
    val scanCode: String,
    val navController: NavController
) {

    suspend fun start() {
        // Everything runs inside let, so a null location does nothing, not even the loading event.
        location?.let {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.COMPOSE_LOAD_STATE,
                    true
                )
            )

            // This "longitude,latitude" string shadows the location property for the rest of the
            // block.
            val location = "${it.longitude},${it.latitude}"

            val resultData = viewModel.repository.request(
                QueryCflzH5Call(
                    location,
                    null
                ),
                QueryCflzH5Callback
            )

            // The load-state event carrying false is handed to postAndCheckCode together with the
            // response and "200".
            if (postAndCheckCode(
                    EventBus.getDefault(),
                    EventBusPostData(
                        EventBusEnum.COMPOSE_LOAD_STATE,
                        false
                    ), resultData, "200"
                )
            ) {
                launchInViewModel(viewModel) {
                    QueryCflzH5ResultCoroutine(
                        resultData,
                        navController
                    ).start()
                }
            }
        }
    }
}
