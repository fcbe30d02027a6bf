/*
 * Unlocks an account. It posts a loading event, builds a signed JSON body from the ID card, mobile
 * and code, sends it through the login repository, and opens the unlock result dialog when the
 * response passes the check.
 */
package app.login

import app.elromex.EventResultHelper
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.greenrobot.eventbus.EventBus

internal suspend fun unlockAccountCoroutine(
    model: LoginViewModel,
    idCard: String,
    mobile: String,
    code: String
) {
    // Loading is switched on before the request; the matching false event is handed to
    // checkResponse.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val params = HashMap<String, String>()
    params["idCard"] = idCard
    params["mobile"] = mobile
    params["code"] = code
    params["source"] = "2"
    // The millisecond timestamp makes every request's parameters, and so its signature, differ
    // between calls.
    params["random"] = System.currentTimeMillis().toString()
    // The signature covers every parameter added above
    val signStr = SignUtil.createSign(params)
    // sign is added only after the signature is computed, so the signature does not cover itself.
    params["sign"] = signStr
    val json = Gson().toJson(params)
    val body = RetrofitManager.getJsonRequestBody(json)
    // The outcome is judged only by checkResponse against "200".
    val response = model.loginRepository.request({ RetrofitManager.requestApiService.unlockAccount(body) })
    val success = EventResultHelper.checkResponse(
        EventBus.getDefault(),
        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
        response,
        "200"
    )
    // On failure nothing further happens here, and any reporting is left to checkResponse.
    if (success) {
        model.setUnLockResultDialog(true)
    }
}
