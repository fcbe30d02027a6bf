/*
 * Submits a phone number and SMS code for the password-recovery check and, on success, moves the
 * view model to the reset step. A loading-on event is posted first, the signed parameters are
 * serialized to JSON and sent through the repository, and the loading-off event is handed to the
 * response check. A non-null result stores its idCard as a string in phoneVaildResult before
 * OnResetPsw is dispatched in viewModelScope, so the later reset request can read it.
 */
package findpassword

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.FindPswPhoneValidResult
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import app.elromex.EventResultHelper
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal suspend fun commitValidCodeCoroutine(
    viewModel: FindPswViewModel,
    phoneNumber: String,
    verificationCode: String
) {
    val eventBus = EventBus.getDefault()
    eventBus.post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
    val repository = viewModel.findPswRepository

    val params = HashMap<String, String>()
    params["mobile"] = phoneNumber
    params["code"] = verificationCode
    params["source"] = "2"
    params["random"] = System.currentTimeMillis().toString()
    // createSign sees the map before sign is put in, so the signature covers mobile, code, source
    // and random but not itself.
    val signature = SignUtil.createSign(params)
    params["sign"] = signature

    val jsonPayload = Gson().toJson(params)
    val requestBody = RetrofitManager.getJsonRequestBody(jsonPayload)

    val response = repository.request({
        RetrofitManager.requestApiService.findpswCommitValidCord2(requestBody)
    }, { })

    val finishEvent = EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false)
    val requestResult = EventResultHelper.checkResponse(eventBus, finishEvent, response, "200")
    if (!requestResult) {
        return
    }

    // Null data after a passing check returns quietly and leaves phoneVaildResult and the step
    // unchanged.
    val resultData: FindPswPhoneValidResult? = response.data
    if (resultData == null) {
        return
    } else {
        viewModel.phoneVaildResult.value = resultData.idCard.toString()
        viewModel.viewModelScope.launch {
            dispatchActionCoroutine(viewModel, FindPswViewModel.FindPswViewState.OnResetPsw)
        }
    }
}
