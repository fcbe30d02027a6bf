/*
 * Queries the Dzpz state in the background and acts on the reply. It first posts a
 * COMPOSE_LOAD_STATE true event and runs QueryDzpzStateCoroutine through request. It stops unless
 * checkResponse accepts the result. For authState "1", pwdStatus and insuFlag decide between two
 * setup pages, or flag picks one of three follow-up queries. For authState "2" or "3", it posts a
 * DZPZ_JIHUO_DIALOG event instead.
 */
package app.privobex.screens

import android.content.Context
import androidx.navigation.NavController
import app.elromex.EventResultHelper
import app.http.request
import app.viewmodel.BaseViewModel
import app.zfb.face.DzpzStateResponse
import com.baidu.location.BDLocation
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import uh.c_2

fun GxybMainViewModel.queryDzpzState(
    context: Context,
    location: BDLocation,
    accessToken: String,
    idCard: String,
    flag: String,
    ydzfFlag: Boolean,
    navController: NavController,
) {
    BaseViewModel.launchIO(this) {
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val result = request(repository, { QueryDzpzStateCoroutine(accessToken) }, EmptyResponseHandler)
        // Execution continues only when checkResponse returns true. It is handed the
        // COMPOSE_LOAD_STATE false event, the result and the code "200".
        if (!EventResultHelper.checkResponse(c_2.c(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), result, "200")) return@launchIO
        // The cast is nullable, so a null payload falls to the else branch and nothing happens.
        // Example: authState "1", pwdStatus "1", insuFlag "1", flag "1" and ydzfFlag false lead to
        // queryPayH5.
        val data = result.data as DzpzStateResponse?
        when (data?.data?.authState) {
            "1" -> when (data?.data?.pwdStatus) {
                "0" -> openDzpzPage(context, location, accessToken, "gxyb://dzpz.setpsw")
                "1" -> if (data?.data?.insuFlag == "0") openDzpzPage(context, location, accessToken, "gxyb://dzpz.setcbd")
                else when (flag) {
                    "0" -> QueryQrCodeH5Coroutine(context, location, accessToken)
                    "1" -> if (ydzfFlag) PayH5ByScanCoroutine(context, location, idCard)
                    else queryPayH5(context, location, accessToken, idCard)
                    "2" -> QueryCflzH5Coroutine(location, accessToken, navController)
                }
            }

            "2", "3" -> c_2.c().g(EventBusPostData(EventBusEnum.DZPZ_JIHUO_DIALOG, ""))
            else -> {}
        }
    }
}
