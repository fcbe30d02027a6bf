/*
 * Exchanges scanned QR content for an H5 certification result and exposes its nested qrContent
 * through the view model's certifyResult. A COMPOSE_LOAD_STATE true event is posted before the
 * request is sent.
 */
package dzpz

import app.home.QrCodeH5Result
import app.support.ResponseChecks
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import org.greenrobot.eventbus.EventBus

internal class QueryQrCodeContinuation(
    private val viewModel: DzpzMainViewModel,
    private val qrContent: String
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val baseHttpResponse: BaseHttpResponse<QrCodeH5Result> = viewModel.repository.request(
            DzpzQrCodeH5Coroutine(qrContent),
            DzpzResponseIgnoreFour
        )
        if (ResponseChecks.check(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                baseHttpResponse,
                "200"
            )
        ) {
            // If data, certifyInfo or qrContent is null, certifyResult becomes null. A failed
            // check leaves certifyResult unchanged.
            viewModel.certifyResult.value = baseHttpResponse.data?.certifyInfo?.qrContent
        }
    }
}
