/*
 * Sends the new password with the verified idCard, mobile and code to the reset endpoint, then
 * updates the locally saved credentials and reports success. A loading-on event is posted before
 * the request, and the loading-off event is handed to the response check. When the check passes,
 * the stored fingerprint-login record for the mobile is updated on the IO dispatcher, and
 * OnSuccess is dispatched in viewModelScope only after that update returns.
 */
package findpassword

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import app.elromex.EventResultHelper
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import kotlinx.coroutines.Dispatchers
import com.wy.gxyibaoapplication.utli.REAUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun resetPasswordCoroutine(
    viewModel: FindPswViewModel,
    idCard: String,
    mobile: String,
    code: String,
    newPassword: String
) {
    val eventBus = EventBus.getDefault()
    eventBus.post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = viewModel.findPswRepository

    // The password goes into the request only after REAUtil.encrypt, so sign covers that value,
    // not the plain text.
    val encryptedPassword = REAUtil.encrypt(newPassword)
    val params = HashMap<String, String>()
    params["idCard"] = idCard
    params["mobile"] = mobile
    params["code"] = code
    params["password"] = encryptedPassword
    params["source"] = "2"
    // random is the current time in milliseconds, so each attempt produces a different signed
    // payload.
    params["random"] = System.currentTimeMillis().toString()
    val signature = SignUtil.createSign(params)
    params["sign"] = signature

    val jsonPayload = Gson().toJson(params)
    val requestBody = RetrofitManager.getJsonRequestBody(jsonPayload)

    val response = repository.request({
        RetrofitManager.requestApiService.findPassWord2(requestBody)
    }, { })

    val finishEvent = EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false)
    val checkResult = EventResultHelper.checkResponse(eventBus, finishEvent, response, "200")
    if (!checkResult) return

    // The plain newPassword is passed because saveUserAndPasswordCoroutine encrypts it itself;
    // passing encryptedPassword would encrypt it twice.
    withContext(Dispatchers.IO) {
        saveUserAndPasswordCoroutine(viewModel, mobile, newPassword)
    }

    viewModel.viewModelScope.launch {
        dispatchActionCoroutine(viewModel, FindPswViewModel.FindPswViewState.OnSuccess)
    }
}
