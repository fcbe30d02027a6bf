package app.accountsetting

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import org.greenrobot.eventbus.EventBus

/**
 * Suspend function to send verification code.
 */
suspend fun sendPhoneCodeCoroutine(viewModel: AccountSettingViewModel, mobile: String) {
    val repository = viewModel.repository
    val map = HashMap<String, String>()
    map["mobile"] = mobile
    map["type"] = "4"
    map["source"] = "2"
    map["random"] = System.currentTimeMillis().toString()
    // The sign covers mobile, type, source and random. It is computed before "sign" is put into
    // the map.
    map["sign"] = SignUtil.createSign(map)
    val requstStr = Gson().toJson(map)
    val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
    val response: BaseHttpResponse<String> = repository.request(
        { RetrofitManager.requestApiService.sendPhoneVerityCode2(requestBody) }
    )
    // On any code other than "200", no toast is posted and showCountDownTimer is not emitted, so
    // it keeps its previous value.
    if (response.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))
        viewModel.showCountDownTimer.emit(true)
    }
}
