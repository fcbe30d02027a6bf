/*
 * Submits an SMS-verified registration. It shows the loader, encrypts the password, builds and
 * signs a parameter map, and sends it as a JSON body. The response check hides the loader and
 * reports the result, and the success state is dispatched only when the code matches.
 */
package app.register

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import app.elromex.EventResultHelper
import org.greenrobot.eventbus.EventBus

suspend fun registerWithSmsCoroutine(
    viewModel: RegisterViewModel,
    realName: String,
    idCard: String,
    mobile: String,
    code: String,
    password: String
) {
    // Turns the loading state on before any work starts.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository: RegisterRepository = viewModel.repository
    // Only the encrypted password enters the request map.
    val encryptedPassword = REAUtil.encrypt(password)
    // The timestamp in random makes each request's parameters, and so its sign, differ.
    val params = hashMapOf<String, String>(
        "realName" to realName,
        "idCard" to idCard,
        "mobile" to mobile,
        "code" to code,
        "password" to encryptedPassword,
        "source" to "2",
        "random" to System.currentTimeMillis().toString()
    )
    // The sign is computed over the map before it holds sign. Any field added after this line
    // would be sent but not signed.
    params["sign"] = SignUtil.createSign(params)
    val requestStr = Gson().toJson(params)
    val requestBody = RetrofitManager.getJsonRequestBody(requestStr)
    // businessError is empty, so error handling is left to checkResponse below.
    val response = repository.request(
        call = { RetrofitManager.requestApiService.registerWithSMS(requestBody) },
        businessError = {
    }).also {
        // The success view is shown only when the response code is "200".
        if(EventResultHelper.checkResponse(EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), it, "200")) {
            viewModel.dispatch(RegisterViewModel.RegisterViewState.OnSuccess)
        }
    }
}
