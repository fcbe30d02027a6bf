/*
 * Sends an SMS code request for unlocking an account, through the view model's login repository.
 * It uses the same signed map and JSON body as the plain code request, but with type "7". A "200"
 * reply posts a success toast and sets autoLoginState to true. Any other code sets it to false.
 */
package login

import app.network.RepositoryProvider
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class SendUnlockPhoneCodeRequest(
    private val viewModel: LoginViewModel,
    private val mobile: String,
) {
    suspend operator fun invoke() {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        // The type field and the state being updated are the only differences from
        // SendPhoneCodeRequest.
        map["type"] = "7"
        map["source"] = "2"
        val random = System.currentTimeMillis().toString()
        map["random"] = random
        val sign = kotlinx.coroutines.internal.e_2.d(map)
        map["sign"] = sign
        val json = Gson().toJson(map);
        val requestBody = RepositoryProvider.createRequestBody(json)
        // A null result from request skips both branches and leaves autoLoginState untouched.
        viewModel.loginRepository.request(
            { RepositoryProvider.apiService.requestPhoneCode(requestBody) },
            { }
        )?.let {
            if (it.code == "200") {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))
                viewModel.autoLoginState.value = true
            } else {
                viewModel.autoLoginState.value = false
            }
        }
    }
}
