/*
 * Fetches an H5 address for a QR code page and opens it in DzpzActivity. run posts a load-start
 * event, queries with the token, and continues only when EventResultHelper.checkResponse returns
 * true. That check is given a load-stop event and "200". QrCodeH5LaunchTask then reads the nested
 * link and starts the activity through viewModel.launchUI.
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
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzQrCodeH5
import org.greenrobot.eventbus.EventBus

class QrCodeH5QueryTask(private val viewModel: HZActivityViewModel, private val accessToken: String, private val location: BDLocation?, private val context: Context) {
    /**
     * A null location does not stop this request. Only accessToken is sent to the server.
     */
    suspend fun run() {
        // 发送数据时启动 加载动画
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response = viewModel.repository.queryQrCodeH5(accessToken)
        if (!EventResultHelper.checkResponse(EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        response, "200")) {
            return
        }
        viewModel.launchUI { QrCodeH5LaunchTask(viewModel, response, location, context).run() }
    }

    /**
     * location stays nullable here; when it is null, Kotlin's toString on a null receiver writes
     * the text "null" into both coordinate fields of the bundle.
     */
    class QrCodeH5LaunchTask(private val viewModel: HZActivityViewModel, private val response: BaseHttpResponse<DzpzQrCodeH5>,
                             private val location: BDLocation?, private val context: Context) {
        fun run() {
            val bundle = Bundle()
            // The link is read two levels deep, response.data and then its data, so a null at
            // either level gives a null URL instead of an exception.
            bundle.putParcelable("bundleData", DzpzBundleData("dzpz_h5_web", response.data?.data?.linkUrl,
                    viewModel.type, location?.longitude.toString(), location?.latitude.toString()))
            val intent = Intent(context, DzpzActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
