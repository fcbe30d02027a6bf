/*
 * Sends a state-setting request whose JSON body carries a certifyId entry and the redirect URL. If
 * the reply passes the code check, it opens DzpzActivity with data from that reply. It follows the
 * same order as QueryQrCodeH5Action: post loading-on, await the request, hand the loading-off
 * event to the checker, then navigate inside launchUI.
 */
package app.hz.coroutines

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.viewmodel.launchUI
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import dzpz.DzpzBundleData
import dzpz.screen.DzpzStateData
import app.network2.HttpUtils
import network.request
import org.greenrobot.eventbus.EventBus
import repository.SetDzpzStateBlock
import repository.SetDzpzStateCallback
import response.ResponseChecker

class QuerySetDzpzStateAction(
    private val context: Context,
    private val viewModel: HZActivityViewModel,
    private val recordId: String,
    private val redirectUrl: String,
    private val extraParam: String?,
    private val extraParam2: String?

) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // The map is serialised with Gson and wrapped by HttpUtils.createJsonBody before
        // SetDzpzStateBlock receives it.
        val response: BaseHttpResponse<DzpzStateData> = viewModel.repository.request(
            SetDzpzStateBlock(
                HttpUtils.createJsonBody(
                    Gson().toJson(
                        HashMap<String, String>().apply {
                            put("certifyId", "")
                            // redirectUrl is used only here, in the request body, and does not
                            // reach the bundle.
                            put("redirectURL", redirectUrl)
                        }
                    )
                )
            ), SetDzpzStateCallback
        )
        if (ResponseChecker.postAndCheckCode(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                response,
                "200"
            )
        ) {
            viewModel.launchUI {
                val tmpBundle = Bundle()
                // Unlike the QR-code action, the two trailing bundle slots take extraParam and
                // extraParam2. A null in either becomes the string "null" through toString.
                val dzpzBundleData = DzpzBundleData(
                    "dzpz_h5_web",
                    response.data?.idCardInfo?.idCardName,
                    viewModel.type,
                    extraParam.toString(),
                    extraParam2.toString()
                )

                tmpBundle.putParcelable("bundleData", dzpzBundleData)
                val intent = Intent(context, DzpzActivity::class.java)
                intent.putExtras(tmpBundle)
                context.startActivity(intent)
            }
        }
    }
}
