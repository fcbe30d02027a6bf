/*
 * Fetches a mobile-payment H5 link for a business code and type, then opens DzpzActivity with it.
 * invoke posts a load-state true event on EventBus, sends the request through the view model's
 * repository, posts load-state false and logs the response. Only on code "200" does it hand the
 * response to OpenDzpzResult via launchUI. OpenDzpzResult packs the link into a DzpzBundleData
 * parcel under "bundleData" and starts the activity from the stored context.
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
import app.lifecycle.AppLogger
import app.viewmodel.launchUI
import org.greenrobot.eventbus.EventBus

class QueryPayH5Job(
    val context: Context,
    val model: GxybMainViewModel,
    val bizCode: String?,
    val bizType: String?,
    val extraA: String,
    val returnUrl: String
) {
        suspend operator fun invoke() {
            // A null or empty code or type returns before any load-state event, so no loading
            // indicator is shown.
            if (bizCode.isNullOrEmpty()) return
            if (bizType.isNullOrEmpty()) return
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
            val repository = model.repository
            // Joined with a comma: code "A01" and type "7" give "A01,7".
            val paramsNew = "$bizCode,$bizType"
            val h5Response: BaseHttpResponse<String> =
                repository.request(PayH5QueryCoroutine(paramsNew, returnUrl, null), QueryPayH5Callback)
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            AppLogger.log("移动支付链接=$h5Response")
            if (h5Response.code == "200") {
                launchUI(model, OpenDzpzResult(context, h5Response, model, bizCode, bizType))
            }
        }

        class OpenDzpzResult(
            val context: Context,
            val response: BaseHttpResponse<String>,
            val model: GxybMainViewModel,
            val bizCode: String?,
            val bizType: String?,
        ) {
            operator fun invoke() {
                val bundle = Bundle()
                // The redirect comes from the view model's returnUrl, not from this job's
                // returnUrl field.
                val redirectJumpUrl = model.returnUrl
                val dzpzData = DzpzBundleData(
                    "dzpz_h5_web",
                    response.data,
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
