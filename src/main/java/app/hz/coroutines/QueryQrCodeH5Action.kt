/*
 * Queries a QR code through the view model's repository and, only when the reply passes the code
 * check, opens DzpzActivity with a bundle built from that reply. A loading-on event is posted
 * first. The matching loading-off event is handed to the checker along with the response. Building
 * the intent and starting the activity happen inside launchUI, after the suspend request has
 * returned.
 */
package app.hz.coroutines

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.viewmodel.launchUI
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import dzpz.DzpzBundleData
import dzpz.screen.QrCodeData
import network.request
import org.greenrobot.eventbus.EventBus
import repository.QrCodeCallback
import repository.QueryQrCodeBlock
import response.ResponseChecker

class QueryQrCodeH5Action(
    private val viewModel: HZActivityViewModel,
    private val qrCode: String,
    private val redirectUrl: String?,
    private val extraParam: String?,
    private val context: Context

) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response: BaseHttpResponse<QrCodeData> =
            viewModel.repository.request(QueryQrCodeBlock(qrCode), QrCodeCallback)
        // The checker gets the expected code "200"; a false result skips navigation entirely.
        if (ResponseChecker.postAndCheckCode(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                response,
                "200"
            )
        ) {
            viewModel.launchUI {
                val tmpBundle = Bundle()
                // Nullable inputs become text through toString, so a null redirectUrl or
                // extraParam reaches the bundle as the string "null". The name is null when data
                // or idCardInfo is missing.
                val dzpzBundleData = DzpzBundleData(
                    "dzpz_h5_web",
                    response.data?.idCardInfo?.idCardName,
                    viewModel.type,
                    redirectUrl.toString(),
                    extraParam.toString()
                )

                tmpBundle.putParcelable("bundleData", dzpzBundleData)
                val intent = Intent(context, DzpzActivity::class.java)
                intent.putExtras(tmpBundle)
                context.startActivity(intent)
            }
        }
    }
}
