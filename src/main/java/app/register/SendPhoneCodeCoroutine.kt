/*
 * Requests an SMS verification code for a phone number. It builds a parameter map, signs it, sends
 * it as JSON through the view model's repository, and on code "200" posts a success toast event
 * and turns the countdown flag on.
 */
package app.register

import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 发送短信验证码
 */
suspend fun RegisterViewModel.sendPhoneCodeCoroutine(phone: String) {
    val map = HashMap<String, String>().also {
        it["mobile"] = phone
        it["type"] = "1"
        it["source"] = "2"
        // The current time in milliseconds makes each call's parameters, and so its signature,
        // differ.
        it["random"] = System.currentTimeMillis().toString()
    }
    // 签名基于 sign 之外的全部参数
    val s = SignUtil.createSign(map)
    map["sign"] = s
    val data = Gson().toJson(map)
    val requestBody = RetrofitManager.getJsonRequestBody(data)
    val request = repository.request({ RetrofitManager.requestApiService.sendPhoneVerityCode2(requestBody) }, { })
    // Any other code posts no toast and leaves the countdown flag as it was.
    if (request.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))
        showCountDownTimer.value = true
    }
}
