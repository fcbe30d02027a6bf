/*
 * Runs a location-based query for an H5 page address and, on a usable reply, opens that page
 * through in-app navigation. run returns early on a null location and otherwise posts a load-start
 * event. It then calls queryCFLZH5 with the query and a "longitude,latitude" string. Only when
 * EventResultHelper.checkResponse, given a load-stop event and "200", returns true does it hand
 * the reply to CflZh5ResultTask through viewModel.launchUI.
 */
package app.hz.coroutine

import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import app.elromex.EventResultHelper
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.beltadex.lib_common.util.XToastUtils
import org.greenrobot.eventbus.EventBus

class CflZh5QueryTask(private val location: BDLocation?, private val viewModel: HZActivityViewModel, private val query: String,
                      private val navController: NavHostController) {

    suspend fun run() {
        // Without coordinates no request is made and no loading event is posted.
        if (location == null) {
            return
        }

        // 发送数据时启动 加载动画
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response = viewModel.repository.queryCFLZH5(query, "${location.longitude},${location.latitude}")
        if (!EventResultHelper.checkResponse(EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            response, "200")) {
            return
        }
        viewModel.launchUI { CflZh5ResultTask(response, navController).run() }
    }

    class CflZh5ResultTask(private val response: BaseHttpResponse<String>, private val navController: NavHostController) {
        fun run() {
            // A null or blank data field counts as failure: the toast joins msg and data with " |
            // ", and no navigation happens.
            if (response.data.isNullOrBlank()) {
                XToastUtils.toast("${response.msg} | ${response.data}")
                return
            }

            // The returned string becomes the page URL under a fixed title.
            val navData = VelneNixData(title = "处方流转", url = response.data.toString())
            RouteUtils.navTo(navController, "pelbevik_dr_web_h5", navData)
        }
    }
}
