package app.findpassword

import app.http.FileDownloader
import app.util2.RequestSigner
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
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
        set("sign", RequestSigner.sign(this))
    }

    // The action reads element when it runs, so the body must be assigned before the request.
    val requestBody = Ref.ObjectRef<RequestBody>().apply {
        element = FileDownloader.buildJsonRequestBody(Gson().toJson(req))
    }

    val response = viewModel.repository.request(
        SendPhoneCodeAction(requestBody),
        ResetPswResponseHandler
    )

    // A null response or any other code leaves isLoading unchanged, so the countdown does not
    // start.
    if (response?.code == "200") {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "短信发送成功"))
        // Setting true lets findPswPageSuspend start the countdown timer.
        viewModel.isLoading.value = true
    }
}
