package app.findpassword

import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Sends the verification code request; the toast and the isLoading flag change happen only when
 * the reply code is the string "200".
 */
suspend fun sendPhoneCodeSuspend(viewModel: FindPswViewModel, phoneNumber: String) {
    // mobile, type='3', source=2, random, sign
    val req = HashMap<String, String>().apply {
        set("mobile", phoneNumber)
        set("type", "3")
        set("source", "2")
        set("random", System.currentTimeMillis().toString())
        set("sign", SignUtil.createSign(this))
    }

    val requestBody = RetrofitManager.getJsonRequestBody(Gson().toJson(req))

    val response = viewModel.findPswRepository.request(
        { RetrofitManager.requestApiService.sendPhoneVerityCode2(requestBody) }
    )

    // A null response or any other code leaves showCountDownTimer unchanged, so the countdown does not
    // start.
    if (response?.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))
        // Setting true lets the page start the countdown timer.
        viewModel.showCountDownTimer.value = true
    }
}
