/*
 * Starts an H5 payment for a scanned code. After checking the inputs it shows loading, asks the
 * repository for the payment URL and lets BaseViewModel.checkHttp judge the response against code
 * "200". On success it either shows the server message or opens DzpzActivity with the URL.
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
import dzpz.DzpzBundleData
import app.util2.AppUtils2
import app.network.RepositoryProvider
import app.viewmodel.BaseViewModel
import app.coroutine.launchUI
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * 扫码交易H5支付: fetches the H5 URL for a scan-code transaction and launches DzpzActivity.
 */
suspend fun CoroutineScope.payH5ByScan(
    context: Context,
    gxybMainViewModel: GxybMainViewModel,
    scanCode: String?,
    patientId: String?,
    payType: String?,
) {
    // Null, empty or whitespace-only scan codes return silently, before any loading event is
    // posted.
    if (scanCode == null || !scanCode.isNotBlank()) {
        return
    }
    // A whitespace-only patientId still passes this check.
    if (patientId.isNullOrEmpty()) {
        return
    }
    EventBus.getDefault()
        .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = gxybMainViewModel.repository
    val qrCode = gxybMainViewModel.qrCode
    // If qrCode or its orgCodg is null, toString yields the text "null", and that text is sent as
    // the org code.
    val orgcode = qrCode?.orgCodg.toString()
    // Scan code comes first, then patient id; for example "A1" and "P9" give "A1,P9".
    val q = "$scanCode,$patientId"
    val mBaseHttpResponse = repository.request(
        { RepositoryProvider.apiService.payH5ByScan(q, payType, orgcode) },
        NoOpResponseHandler
    ) as BaseHttpResponse<*>
    if (
        BaseViewModel.checkHttp(
            EventBus.getDefault(),
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
            mBaseHttpResponse,
            "200"
        )
    ) {
        gxybMainViewModel.launchUI {
            val stringHttpResponse = mBaseHttpResponse as BaseHttpResponse<String>
            val data = stringHttpResponse.data
            if (data.isNullOrBlank()) {
                // With msg "fail" and null data, this shows "fail | null".
                AppUtils2.showMessage(mBaseHttpResponse.msg + " | " + mBaseHttpResponse.data)
            } else {
                val bundle = Bundle()
                val location = gxybMainViewModel.location
                // Besides the URL and the current location, the bundle carries the scan code and
                // patient id under the key "bundleData".
                bundle.putParcelable(
                    "bundleData",
                    DzpzBundleData("dzpz_h5_web", data, location, scanCode, patientId)
                )
                val intent = Intent(context, DzpzActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
