/*
 * Performs an SMS-code login. It posts a loading-on event, then builds a signed JSON body from
 * mobile, code, source and a timestamp. That body goes through the view model's repository, with
 * AccountLoginResultHandler as handler and business toasts off. After a loading-off event, a
 * non-null user is normalised, stored as the global login user, and successLogin is set true.
 */
package app.login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.AccountLoginResultHandler
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.SignUtil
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

internal suspend fun smsLoginAction(model: LoginViewModel, mobile: String, code: String) {
    EventBus.getDefault().post(
        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true)
    )
    val baseHttpResponse: BaseHttpResponse<LoginUser> = model.loginRepository.request(
        { RetrofitManager.requestApiService.smsLogin2(
            ObjectRef<RequestBody>().apply {
                val hashMap: HashMap<String, String> = HashMap<String, String>()
                hashMap["mobile"] = mobile
                hashMap["code"] = code
                hashMap["source"] = "2"
                // The millisecond timestamp is part of the signed map, so two otherwise identical
                // requests carry different random values.
                hashMap["random"] = System.currentTimeMillis().toString()
                // Sign is added last, so it is computed over the four entries above and never
                // includes itself.
                hashMap["sign"] = SignUtil.createSign(hashMap)
                element = RetrofitManager.getJsonRequestBody(
                    Gson().toJson(hashMap)
                )
            }.element
        ) }, AccountLoginResultHandler(model), showBusunessToast = false
    )
    // Posted once request returns, whatever data came back, pairing with the loading-on event
    // above.
    EventBus.getDefault().post(
        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false)
    )
    // Null data ends here with no session set.
    val loginUser = baseHttpResponse.data
    if (loginUser != null) {
        // Normalisation runs with 2 before inputLoginName is written, so inputLoginName ends up as
        // the typed mobile whatever normalisation did.
        LoginViewModel.UserInfoNormalizer.normalizeLoginUser(loginUser, 2)
        loginUser.inputLoginName = mobile
        ConstantManager.loginUser = loginUser
        val psnBasInfo: PsnBaseInfo? = loginUser.psnBasInfo
        // A person-info code other than "0" shows its message as a toast, but login still
        // completes. A null info object or null code shows nothing.
        if (psnBasInfo != null && psnBasInfo.code != null && psnBasInfo.code != "0") {
            CommonUtils.sendToast("${psnBasInfo.message}")
        }
        model.successLogin.value = true
    }
}
