/*
 * Shows the loading state, asks the view model's repository for an H5 address, and hands the reply
 * to EventResultHelper.checkResponse together with the "loading off" event and the expected code
 * "200". Only when that check returns true does the UI work run, inside viewModel.launchUI: either
 * navigation or a toast.
 */
package app.hz.coroutine

import app.elromex.EventResultHelper
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.beltadex.lib_common.util.XToastUtils
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Fetches the H5 address for the user's mobile, ID card and name and, on success, opens it on
 * the "pelbevik_szyx_web_h5" route.
 */
class QuerySzyxH5Job(
    private val viewModel: HZActivityViewModel,
    private val mobile: String,
    private val idCard: String,
    private val userName: String,
    private val navController: NavHostController
) {
    suspend fun run() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        val repository = viewModel.repository
        val result = repository.querySZYXH5(mobile,idCard,userName)
        // The method never posts the "loading off" event itself; it is only passed to the helper
        // here.
        if (EventResultHelper.checkResponse(EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false),result,"200")) {
                viewModel.launchUI {
                    if (!result.data.isNullOrBlank()) {
                        val url = result.data
                        if(url != null) {
                            // The URL goes in the last argument; the other fields are empty or
                            // null.
                            val data = VelneNixData("", null, null, null, url)
                            RouteUtils.navTo(navController, "pelbevik_szyx_web_h5", data)
                        }
                    } else {
                        // A blank address still shows here, so the toast can read like "msg |
                        // null".
                        XToastUtils.toast("${result.msg} | ${result.data}")
                    }
                }
            }
    }
}
