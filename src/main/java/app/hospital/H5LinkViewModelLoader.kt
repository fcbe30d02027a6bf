/*
 * Requests a patient H5 URL for the given userId and token, appends a callback query to it and
 * navigates to the gxyb_szyx_web_h5 route. A COMPOSE_LOAD_STATE true event is posted first.
 * EventResultHelper.checkResponse is given the false event and decides from the response whether
 * loading continues. Blank data shows a toast and stops. Navigation runs inside
 * viewModel.launchUI.
 */
package app.hospital

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import app.elromex.EventResultHelper
import app.network.ApiHolder
import org.greenrobot.eventbus.EventBus
import toast.showToast
import app.util.NavHelper
import java.net.URLEncoder

class H5LinkViewModelLoader(
    private val viewModel: SzyxViewModel,
    private val userId: String,
    private val token: String,
    private val callback: e4.v_2
) {

    suspend fun load() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

        val response = viewModel.repository.request({
                ApiHolder.apiService.getPatientUrl(
                    storePatientFlag = true,
                    returnSyzx = true,
                    userId = userId,
                    token = token
                )
            }, H5ResponseIgnorer)
            .also {
                // When the check fails, this returns from load itself, not only from the also
                // block.
                if (!EventResultHelper.checkResponse(
                        EventBus.getDefault(),
                        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        it,
                        "200"
                    )
                ) {
                    return
                }
            }

        if (response.data.isNullOrBlank()) {
            showToast("获取的链接为空")
            return
        }

        viewModel.launchUI {
            // Data was already checked non-blank above, so this return only guards a null.
            val url = response.data ?: return@launchUI
            val encodedCallbackUrl = URLEncoder.encode("gxyb://goBack", "UTF-8")
            val callbackParams = "&os=android&callback_url=$encodedCallbackUrl"

            val parts = url.split("#/", limit = 2)

            // 回调参数拼接在 "#/" 路由之前
            val nextUrl = if (parts.size >= 2) parts[0] + callbackParams + "#/" + parts[1] else parts[0] + callbackParams

            val h5News = VelneNixData("", nextUrl = nextUrl)
            NavHelper.navigateTo(
                callback,
                "gxyb_szyx_web_h5",
                h5News
            )
        }
    }
}
