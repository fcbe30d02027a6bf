package app.login

import app.http.FileDownloader
import app.util2.RequestSigner
import app.util2.UserSession
import app.util2.showToast
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.PsnBaseInfo
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import java.util.HashMap
import kotlin.jvm.internal.Ref.ObjectRef
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Shows the shared loading state around the request, then stores the session on success.
 */
internal suspend fun smsLoginAction(model: LoginViewModel, mobile: String, code: String) {
    EventBus.getDefault().post(
        EventBusPostData<Any>(EventBusEnum.COMPOSE_LOAD_STATE, true)
    )
    val baseHttpResponse: BaseHttpResponse = model.repository.request(
        SmsLoginCoroutine(
            ObjectRef<RequestBody>().apply {
                val hashMap: HashMap<String, String> = HashMap<String, String>()
                hashMap["mobile"] = mobile
                hashMap["code"] = code
                hashMap["source"] = "2"
                // All fields, including random, are set before signing so the signature covers
                // them; sign itself is added afterwards and is not covered.
                hashMap["random"] = System.currentTimeMillis().toString()
                hashMap["sign"] = RequestSigner.sign(hashMap)
                element = FileDownloader.buildJsonRequestBody(
                    Gson().toJson(hashMap)
                )
            }
        ), SmsLoginCallback(model)
    )
    EventBus.getDefault().post(
        EventBusPostData<Any>(EventBusEnum.COMPOSE_LOAD_STATE, false)
    )
    // Null data ends here with no session set; a value that is not a LoginUser would throw on the
    // cast.
    val loginUser = baseHttpResponse.data as LoginUser?
    if (loginUser != null) {
        LoginViewModel.LoginUserNormalizer.normalize(loginUser, 2)
        loginUser.setInputLoginName(mobile)
        UserSession.current = loginUser
        val psnBasInfo: PsnBaseInfo? = loginUser.getPsnBasInfo()
        // A code other than "0" only shows a toast; the login still counts as successful.
        if (psnBasInfo != null && psnBasInfo.getCode() != null && psnBasInfo.getCode() != "0") {
            showToast("${psnBasInfo.getMessage()}")
        }
        model.loginSuccess.value = true
    }
}
