package app.register

import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import app.network.ApiHolder
import app.util2.PasswordCrypto
import app.util2.RequestSigner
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
    // Turns the loading state on. checkResponse below is given the matching false event for when
    // the response arrives.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository: RegisterRepository = viewModel.repository
    // The password is encrypted before it is put into params, so the signature covers the
    // encrypted value.
    val encryptedPassword = PasswordCrypto.encrypt(password)
    // random is the current time in milliseconds, so the params differ on every call.
    val params = hashMapOf<String, String?>(
        "realName" to realName,
        "idCard" to idCard,
        "mobile" to mobile,
        "code" to code,
        "password" to encryptedPassword,
        "source" to "2",
        "random" to System.currentTimeMillis().toString()
    )
    // The signature is computed over all the other fields. Any field changed after this line would
    // no longer match it.
    params["sign"] = RequestSigner.sign(params)
    val requestStr = Gson().toJson(params)
    val requestBody = ApiHolder.toRequestBody(requestStr)
    val response = repository.request(
        block = { ApiHolder.api.registerByIdCard(requestBody) }
    ) {
    }.also {
        // RegisterSubmitted is dispatched only when the response code is "200".
        if(EventResultHelper.checkResponse(EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), it, "200")) {
            viewModel.dispatch(RegisterViewModel.RegisterAction.RegisterSubmitted)
        }
    }
}
