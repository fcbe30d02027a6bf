/*
 * Sends a request for an SMS code for one mobile number through the view model's login repository.
 * It builds a string map with type "2", source "2", a millisecond timestamp and a "sign" entry.
 * The map goes out as a JSON body. A "200" reply posts a success toast and sets
 * rememberAccountState to true. Any other code sets it to false.
 */
package login

import app.network.RepositoryProvider
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class SendPhoneCodeRequest(
    private val viewModel: LoginViewModel,
    private val mobile: String,
) {
    suspend operator fun invoke() {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["type"] = "2"
        map["source"] = "2"
        val random = System.currentTimeMillis().toString()
        map["random"] = random
        // d receives the map before the "sign" key exists, so every other field must be added
        // first.
        val sign = kotlinx.coroutines.internal.e_2.d(map)
        map["sign"] = sign
        val json = Gson().toJson(map);
        val requestBody = RepositoryProvider.createRequestBody(json)
        // If request returns null, neither branch runs and rememberAccountState keeps its previous
        // value.
        viewModel.loginRepository.request(
            { RepositoryProvider.apiService.requestPhoneCode(requestBody) },
            { }
        )?.let {
            if (it.code == "200") {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))
                viewModel.rememberAccountState.value = true
            } else {
                viewModel.rememberAccountState.value = false
            }
        }
    }
}
