/*
 * Queries an H5 page for a QR-code business code and, on success, opens DzpzActivity on the
 * returned URL. Unlike the payment job, invoke checks no inputs. It brackets the repository
 * request with load-state true and false events on EventBus. Only a response code of "200" leads
 * to OpenDzpzResult running through launchUI.
 */
package app.privobex.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.viewmodel.launchUI
import org.greenrobot.eventbus.EventBus

class QueryQrCodeH5Job(val context: Context, val model: GxybMainViewModel, val bizCode: String, val bizType: String, val extraA: String) {
        suspend operator fun invoke() {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val repository = model.repository
            val h5Response: BaseHttpResponse<QrCodeData> =
                repository.request(QrCodeH5QueryCoroutine(bizCode, null), i4.h_2.b)
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            if (h5Response.code == "200") {
                // OpenDzpzResult receives bizType and extraA in its bizCode and bizType slots;
                // bizCode itself goes only into the request.
                launchUI(model, OpenDzpzResult(context, h5Response, model, bizType, extraA))
            }
}

        class OpenDzpzResult(
            val context: Context,
            val response: BaseHttpResponse<QrCodeData>,
            val model: GxybMainViewModel,
            val bizCode: String?,
            val bizType: String?,
        ) {
            operator fun invoke() {
                val bundle = Bundle()
                val redirectJumpUrl = model.returnUrl
                val dzpzData = DzpzBundleData(
                    "dzpz_h5_web",
                    response.data?.info?.url,
                    redirectJumpUrl,
                    bizCode.toString(),
                    bizType.toString()
                )
                bundle.putParcelable("bundleData", dzpzData)
                val intent = Intent(context, DzpzActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
}
