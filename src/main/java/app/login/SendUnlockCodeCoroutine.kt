/*
 * Requests an SMS code with type "7" and records in showUnlockCountDownTimer whether it was sent.
 * The request is built the same way as in sendPhoneCode: a timestamp as random, a sign computed
 * before the sign key is added, Gson serialization, and a call through loginRepository.request
 * with an identity transform.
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

internal suspend fun LoginViewModel.sendPhoneCode2Unlock(phone: String) {
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "7"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString() + ""
        map["sign"] = SignUtil.createSign(map)
        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)

        val result = loginRepository.request({ RetrofitManager.requestApiService.sendPhoneVerityCode2(requestBody) }, {
            it
        })
        // A null result leaves showUnlockCountDownTimer unchanged; only a returned response sets it.
        if (result == null) return
        // Only code "200" counts as sent; any other code turns the unlock timer off.
        if (result.code == "200") {
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.SEND_TOAST,
                    "短信发送成功"
                )
            )
            showUnlockCountDownTimer.value = true
        } else {
            showUnlockCountDownTimer.value = false
        }
    }
