/*
 * Requests an H5 QR-code link for a certify id and, if the response passes the check, opens
 * DzpzActivity with that link, the view model's dzpzType and the location coordinates. A
 * load-state-true event is posted first, and the matching false event is handed to checkResponse
 * along with the response.
 */
package app.privobex.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.client.ClientRegistry
import app.elromex.DzpzBundleData
import app.elromex.EventResultHelper
import app.viewmodel.BaseViewModel
import app.zfb.face.DzpzQrCodeH5Response

suspend fun QueryQrCodeH5Job(
    context: Context,
    location: BDLocation?,
    viewModel: GxybMainViewModel,
    certifyId: String
) {
    ClientRegistry.getInstance().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    // Suspends until the dispatcher returns a DzpzQrCodeH5Response built from
    // QueryQrCodeH5Coroutine and RequestCallback.
    val response = viewModel.requestDispatcher.request<DzpzQrCodeH5Response>(
        QueryQrCodeH5Coroutine(certifyId),
        RequestCallback
    )
    // If the check against "200" fails, the job ends without opening any screen.
    if (EventResultHelper.checkResponse(
            ClientRegistry.getInstance(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            response,
            "200"
        )
    ) {
        // The activity start runs inside the view model's launchUI block rather than directly in
        // this suspend function.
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
