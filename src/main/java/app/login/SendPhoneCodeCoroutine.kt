/*
 * Requests an SMS verification code and reports the outcome through showCountDownTimer. It builds
 * a parameter map with a millisecond timestamp as random, signs it, sends it as a JSON body
 * through loginRepository.request with an identity transform, and on code "200" posts a success
 * toast event and turns the countdown on.
 */
package app.login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

internal suspend fun LoginViewModel.sendPhoneCode(phone: String) {
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "2"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString() + ""
        // The sign is computed over the four fields set above; sign itself is not in the map yet,
        // and any field added after this line would not be covered.
        map["sign"] = SignUtil.createSign(map)
        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)

        val result = loginRepository.request({ RetrofitManager.requestApiService.sendPhoneVerityCode2(requestBody) }, {
            it
        })
        // A null result returns early, leaving showCountDownTimer as it was.
        if (result == null) return
        if (result.code == "200") {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "短信发送成功"
                )
            )
            showCountDownTimer.value = true
        } else {
            showCountDownTimer.value = false
        }
    }
