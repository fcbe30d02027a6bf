/*
 * Changes the user's mobile number. It posts loading-on, builds a signed JSON body with the new
 * number and code, sends it with the old account and posts loading-off. On a "200" code it posts a
 * success toast and launches ResetMobileAccountUpdateCoroutine to store the account and pop the
 * page.
 */
package accountsetting

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import org.greenrobot.eventbus.EventBus

class ResetMobileCoroutine(
    private val viewModel: AccountSettingViewModel,
    private val oldAccount: String,
    private val newAccount: String,
    private val code: String,
    private val navController: NavHostController
) {

    /**
     * This method runs inside a coroutine scope.
     */
    suspend fun invokeSuspend() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val map = HashMap<String, String>()
        map["mobile"] = newAccount
        map["code"] = code
        map["source"] = "2"
        // The current time in milliseconds is added before signing, so the sign covers it.
        map["random"] = System.currentTimeMillis().toString()
        // The sign is computed before the map holds the "sign" key, so it covers only mobile,
        // code, source and random.
        map["sign"] = SignUtil.createSign(map)
        val requstStr = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
        // The old account id goes into the path; the new number travels in the signed JSON body.
        val response = viewModel.repository.request(
            { RetrofitManager.requestApiService.resetMobile2(oldAccount, requestBody) }
        )
        // Loading-off is posted before the result check, so it also stops on non-"200" codes.
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        if (response.code == "200") {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "手机号修改成功"
                )
            )
            // The account change and the pop run only after a "200" response.
            viewModel.launchUI {
                ResetMobileAccountUpdateCoroutine(newAccount, navController).invokeSuspend()
            }
        }
    }
}
