/*
 * Without a location it returns at once and sends no load-state event; otherwise it signals
 * loading, sends the coordinates, scanCode and orgCode in a request, and launches
 * PayH5ResultCoroutine when postAndCheckCode accepts the response.
 */
package app.privobex.screens

import android.content.Context
import base.launchInViewModel
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import common.postAndCheckCode
import http.request

class PayH5ByScanCoroutine(
    val context: Context,
    val location: BDLocation?,
    val viewModel: GxybMainViewModel,
    val scanCode: String
) {

    suspend fun start() {

        if (location == null) return
        uh.c_2.c().g(
            EventBusPostData(
                EventBusEnum.COMPOSE_LOAD_STATE,
                true
            )
        )
        // If qrCode or orgCodg is null, toString yields the text "null".
        val orgCode = viewModel.qrCode?.orgCodg.toString()
        // Longitude comes first: 108.3 and 22.8 give "108.3,22.8".
        val lngLat = "${location.longitude},${location.latitude}"

        val resultData = viewModel.repository.request(
            PayH5ByScanCall(
                lngLat,
                scanCode,
                orgCode,
                null
            ),
            PayH5ByScanCallback
        )

        if (postAndCheckCode(
                uh.c_2.c(),
                EventBusPostData(
                    EventBusEnum.COMPOSE_LOAD_STATE,
                    false
                ), resultData, "200"
            )
        ) {
            // location is a val checked above, so it can be passed as the non-null BDLocation that
            // the result step needs.
            launchInViewModel(viewModel) {
                PayH5ResultCoroutine(
                    context,
                    location,
                    resultData,
                    viewModel
                ).start()
            }
        }
    }
}
