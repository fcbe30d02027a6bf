/*
 * Submits an account unlock and shows a loading state around the network call. It sends userName
 * under "idCard", plus the mobile, SMS code, source "2", a timestamp and a "sign" entry. These go
 * as a JSON body through UnlockAccountCall. Only a "200" reply opens the unlock result dialog.
 */
package login

import app.network2.HttpUtils
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class UnlockAccountRequest(
    private val viewModel: LoginViewModel,
    private val userName: String,
    private val phoneNumber: String,
    private val phoneCode: String
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val map = HashMap<String, String?>()
        map["idCard"] = userName
        map["mobile"] = phoneNumber
        map["code"] = phoneCode
        map["source"] = "2"
        val random = System.currentTimeMillis().toString()
        map["random"] = random
        // d is given the map before "sign" is added, so all other fields have to be set first.
        val sign = kotlinx.coroutines.internal.e_2.d(map)
        map["sign"] = sign
        val json = Gson().toJson(map);
        val requestBody = HttpUtils.createJsonBody(json)
        // IgnoreResponse does nothing, so the outcome is judged only by the returned response
        // below.
        val response = viewModel.loginRepository.request(
            UnlockAccountCall(requestBody)::invoke,
            IgnoreResponse
        )
        // Posted whether request returned a response or null, so the loading state ends before the
        // result is checked.
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        // A null response or any code other than "200" leaves the dialog closed, with no other
        // feedback.
        if (response != null && response.code == "200") {
            viewModel.setUnlockResultDialog(true)
        }
    }

}
