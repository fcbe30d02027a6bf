/*
 * Fetches an H5 payment page address for the current location and opens it in DzpzActivity. run
 * returns early on a null location and posts a load-start event. It then queries with accessToken,
 * idCard and the coordinates. EventResultHelper.checkResponse, given a load-stop event and "200",
 * decides whether to go on. On true, PayH5LaunchTask builds and starts the activity Intent via
 * viewModel.launchUI.
 */
package app.hz.coroutine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import app.elromex.EventResultHelper
import org.greenrobot.eventbus.EventBus

class PayH5QueryTask(private val context: Context, private val location: BDLocation?, private val viewModel: HZActivityViewModel, private val accessToken: String, private val idCard: String) {
    suspend fun run() {
        if (location == null) {
            return
        }

        // 发送数据时启动 加载动画
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // Coordinates go as one "longitude,latitude" string, together with idCard.
        val response = viewModel.repository.queryPayH5(accessToken, idCard, "${location.longitude},${location.latitude}")
        if (!EventResultHelper.checkResponse(EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        response, "200")) {
            return
        }
        viewModel.launchUI { PayH5LaunchTask(viewModel, response, location, context).run() }
    }

    /**
     * location is non-null here because run already returned on null.
     */
    class PayH5LaunchTask(private val viewModel: HZActivityViewModel, private val response: BaseHttpResponse<String>, private val location: BDLocation, private val context: Context) {
        fun run() {
            val bundle = Bundle()
            // The bundle carries route "dzpz_h5_web", the reply data as the URL, viewModel.type,
            // and each coordinate as its own string, unlike the single joined string sent to the
            // server.
            bundle.putParcelable("bundleData", DzpzBundleData("dzpz_h5_web", response.data,
                    viewModel.type, location.longitude.toString(), location.latitude.toString()))
            val intent = Intent(context, DzpzActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
