/*
 * Verifies a phone verification code for password recovery and, on success, moves the screen to
 * the next step. run posts a loading event and builds a signed JSON body from mobile, code, source
 * and a timestamp. It sends that body through the view model's repository with
 * CommitValidCodeSuspend and SendCodeResponseHandler. The response goes to
 * EventResultHelper.checkResponse with a loading-off event. Only when that check passes is the
 * returned idCard written to viewModel.account and the UI state set to NextStep.
 */
package app.findpassword

import androidx.lifecycle.viewModelScope
import app.elromex.EventResultHelper
import app.http.FileDownloader
import app.util2.RequestSigner
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.FindPswPhoneValidResult
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 提交验证码协程
 */
class CommitValidCordCoroutine(
    private val viewModel: FindPswViewModel,
    private val mobile: String,
    private val code: String,
) {

    /**
     * Wraps a value in a Ref.ObjectRef with element already set, the form in which
     * CommitValidCodeSuspend takes its body.
     */
    private fun <T> objectRefOf(value: T): Ref.ObjectRef<T> {
        val ref = Ref.ObjectRef<T>()
        ref.element = value
        return ref
    }

    suspend fun run() {

        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))

        val gxybRepository = viewModel.repository

        val params: MutableMap<String, String> = HashMap()
        params["mobile"] = mobile
        params["code"] = code
        params["source"] = "2"
        params["random"] = System.currentTimeMillis().toString()

        // sign is added last, so the map handed to RequestSigner.sign already holds the other four
        // fields.
        params["sign"] = RequestSigner.sign(params)
        val gson = Gson()
        val paramsJson = gson.toJson(params)
        val jsonRequestBody = FileDownloader.instance.buildJsonRequestBody(paramsJson)

        val result: BaseHttpResponse = gxybRepository.request(
            CommitValidCodeSuspend(objectRefOf(jsonRequestBody)), SendCodeResponseHandler
        )
        if (EventResultHelper.checkResponse(
                EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), result, "200"
            ).not()
        ) {
            return
        }
        val tc = (result.data as FindPswPhoneValidResult?) ?: return
        val accountData = tc.idCard

        viewModel.account.value = accountData
        viewModel.viewModelScope.launch {
            viewModel.uiState.value = FindPswViewModel.UiState.NextStep
        }
    }
}
