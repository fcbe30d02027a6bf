package accountsetting

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import app.network2.HttpUtils
import viewmodel.launchUI
import e4.w_2
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.internal.e_2

class ResetMobileCoroutine(
    private val viewModel: AccountSettingViewModel,
    private val oldAccount: String,
    private val newAccount: String,
    private val code: String,
    private val callback: w_2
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
        // Adds a timestamp so two requests with the same mobile number and code still differ.
        map["random"] = System.currentTimeMillis().toString()
        // The signature is computed before "sign" is added, so it covers only the four fields
        // above.
        map["sign"] = e_2.d(map)
        val requstStr = Gson().toJson(map)
        // The JSON string is passed through HttpUtils.encode before it is sent.
        val requestBody = HttpUtils.encode(requstStr)
        val response = viewModel.repository.request(
            ResetMobileRequest(oldAccount, requestBody),
            ResetMobileErrorHandler
        )
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        if (response.code == "200") {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "手机号修改成功"
                )
            )
            // The account change and the callback run only after a "200" response.
            viewModel.launchUI {
                ResetMobileAccountUpdateCoroutine(newAccount, callback).invokeSuspend()
            }
        }
    }
}
