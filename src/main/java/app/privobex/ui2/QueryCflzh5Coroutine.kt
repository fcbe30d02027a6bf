/*
 * Opens the 处方流转 H5 page. It checks the inputs, shows loading and requests the page URL. Once
 * BaseViewModel.checkHttp accepts the response with code "200", it either shows the server message
 * or navigates to the web route with that URL.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.util2.AppUtils2
import app.viewmodel.BaseViewModel
import app.network.RepositoryProvider
import app.coroutine.launchUI
import app.web.openWeb
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * 处方流转 H5: fetches the page URL and opens it in the web route.
 */
suspend fun CoroutineScope.queryCflzh5(
    navController: NavHostController,
    gxybMainViewModel: GxybMainViewModel,
    code: String?,
    patientId: String?,
    title: String?
) {
    // Unlike payH5ByScan, a whitespace-only code passes here. Only null or empty returns, and no
    // loading event is posted then.
    if (code.isNullOrEmpty()) {
        return
    }
    if (patientId.isNullOrEmpty()) {
        return
    }
    EventBus.getDefault()
        .post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = gxybMainViewModel.repository
    // Patient id comes first here, the reverse of payH5ByScan's order; for example "P9" and "C3"
    // give "P9,C3".
    val q = "$patientId,$code"
    val mBaseHttpResponse = repository.request(
        { RepositoryProvider.apiService.queryCflzH5(q) },
        { }
    ) as BaseHttpResponse<*>
    // The load-off event is handed to checkHttp with the response, and the UI branch runs only
    // when checkHttp returns true.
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
                AppUtils2.showMessage(mBaseHttpResponse.msg + " | " + mBaseHttpResponse.data)
            } else {
                // data is non-blank here, so the bundleData string is the URL itself.
                openWeb(
                    navController = navController,
                    path = "gxyb_dr_web_h5",
                    webViewData = VelneNixData(
                        "处方流转",
                        bundleData = mBaseHttpResponse.data.toString()
                    )
                )
            }
        }
    }
}
