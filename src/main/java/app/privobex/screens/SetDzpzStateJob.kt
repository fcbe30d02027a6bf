/*
 * Requests a set-password H5 link and, when the response passes the check, opens DzpzActivity with
 * that link, the view model's dzpzType and the location coordinates. It follows the QR-code job,
 * except that the request carries a JSON body built from a string map and goes through
 * QuerySetPswCoroutine with SetDzpzStateCallback.
 */
package app.privobex.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.location.BDLocation
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.client.ClientRegistry
import app.elromex.DzpzBundleData
import app.elromex.EventResultHelper
import app.http.FileDownloader
import app.viewmodel.BaseViewModel
import app.zfb.face.DzpzSetPswH5Response
import java.util.HashMap

suspend fun SetDzpzStateJob(
    context: Context,
    location: BDLocation?,
    viewModel: GxybMainViewModel,
    certifyId: String,
    redirectUrl: String
) {
    // Posted before the request so that COMPOSE_LOAD_STATE listeners see loading begin; the
    // matching false event is given to checkResponse below.
    ClientRegistry.getInstance().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    // Gson serialises the map into a JSON object with the keys certifyId and redirectURL, and the
    // latter takes the redirectUrl argument.
    val body = FileDownloader.buildJsonRequestBody(
        Gson().toJson(
            HashMap<String, String>().apply {
                put("certifyId", "")
                put("redirectURL", redirectUrl)
            }
        )
    )
    val response = viewModel.requestDispatcher.request<DzpzSetPswH5Response>(
        QuerySetPswCoroutine(body),
        SetDzpzStateCallback
    )
    if (EventResultHelper.checkResponse(
            ClientRegistry.getInstance(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            response,
            "200"
        )
    ) {
        // The activity start is wrapped in the view model's launchUI block instead of running
        // directly in this suspend function.
        BaseViewModel.launchUI(viewModel) {
            val intent = Bundle().apply {
                putParcelable(
                    "bundleData",
                    DzpzBundleData(
                        "dzpz_h5_web",
                        response.data?.data?.linkUrl,
                        viewModel.dzpzType,
                        location?.longitude.toString(),
                        location?.latitude.toString()
                    )
                )
            }
            val activityIntent = Intent(context, DzpzActivity::class.java)
            activityIntent.putExtras(intent)
            context.startActivity(activityIntent)
        }
    }
}
