/*
 * Sends a JSON body through the repository's request using QuerySetPswCoroutine, after passing a
 * true COMPOSE_LOAD_STATE to c_2.c().g. When ResponseUtils.check accepts the response against
 * "200", launchUI builds a Bundle holding DzpzBundleData and starts DzpzActivity from the given
 * context.
 */
package app.privobex.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import dzpz.DzpzBundleData
import app.network2.HttpUtils
import network.request
import response.ResponseUtils
import viewmodel.launchUI
import zm.c_2
import java.util.HashMap

class SetDzpzStateH5Action(private val context: Context,
                           private val viewModel: GxybMainViewModel,
                           private val requestArg1: String,
                           private val requestArg2: String,
                           private val requestArg3: String,
                           private val requestArg4: String) {
    suspend operator fun invoke() {
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // Gson writes the map as a flat object, for example
        // {"certifyId":"","redirectURL":"<requestArg2>"}. Key order follows HashMap iteration.
        val requestData = HashMap<String, String>().apply {
            put("certifyId", "")
            put("redirectURL", requestArg2)
        }
        val requstStr = Gson().toJson(requestData)
        val requestBody = HttpUtils.createJsonBody(requstStr)
        val response = viewModel.repository.request(
            block = { QuerySetPswCoroutine(requestBody)},
            callFactory = { null }
        )
        // check receives the false state event together with the response and the expected code
        // "200". This is the only place the false state appears in this action.
        if (ResponseUtils.check(c_2.c(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),response,"200"))
        {
            viewModel.launchUI{
                val bundle = Bundle()
                bundle.putParcelable(
                    "bundleData",
                    DzpzBundleData(
                        "dzpz_h5_web", response.data?.result?.url,viewModel.pendingLocation,
                        "${requestArg3}",
                        "${requestArg4}"
                    )
                )
                val intent = Intent(context, DzpzActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)//去电子凭证领取页面
            }
        }
    }
}
