/*
 * Builds a signed request to send a code to a phone number, then posts it through the view model's
 * repository. Only a response code of "200" posts a success toast event and sets loadingFlow to
 * true; any other code has no visible effect.
 */
package accountsetting

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import app.network2.HttpUtils
import app.network2.httpPost
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

suspend private fun sendPhoneCodeCoroutine(viewModel: AccountSettingViewModel, phoneNum: String) {
    val repository = viewModel.repository

    val args = HashMap<String, String>()
    args["mobile"] = phoneNum
    args["type"] = "4"
    args["source"] = "2"
    // The current-time entry makes the parameters differ on every call.
    args["random"] = System.currentTimeMillis().toString()

    // The sign is computed from the four entries already in the map, so it must come after them;
    // any entry added later is not covered by it.
    args["sign"] = kotlinx.coroutines.internal.e_2.d(args)
    var gson = Gson()
    val requestBody = HttpUtils.createJsonBody(gson.toJson(args))

    val r: BaseHttpResponse<String> = (repository.httpPost<BaseHttpResponse<String>?>({ sendPhoneCode(requestBody) }, { })) as BaseHttpResponse<String>


    // The code is compared as the string "200", not as a number.
    if (r.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))

        viewModel.loadingFlow.value = true
    }
}
