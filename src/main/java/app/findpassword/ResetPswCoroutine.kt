/*
 * Resets the account password on the server, then updates any locally saved copy and reports
 * success. run posts a loading event and sends idCard, mobile, code, a hashed password, source and
 * a timestamp as a signed JSON body through ResetPswSuspend. It checks the response together with
 * a loading-off event. Only if that check passes does it, on the IO dispatcher, look up the saved
 * user records and re-encrypt the new password for a record whose account equals mobile. It then
 * sets ResetSuccess.
 */
package app.findpassword

import androidx.lifecycle.viewModelScope
import app.elromex.EventResultHelper
import app.http.FileDownloader
import app.log.Logger
import app.util2.PasswordCrypto
import app.util2.RequestSigner
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * 重置密码协程
 */
class ResetPswCoroutine(
    private val viewModel: FindPswViewModel,
    private val idCard: String,
    private val mobile: String,
    private val code: String,
    private val password: String,
) {

    suspend fun run() {

        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val gxybRepository = viewModel.repository
        // The request carries this hash, while the saved local record instead gets the plain
        // password encrypted with a fresh cipher.
        val newPswE = PasswordCrypto.hash(password)

        val params: MutableMap<String, String> = HashMap()
        params["idCard"] = idCard
        params["mobile"] = mobile
        params["code"] = code
        params["password"] = newPswE
        params["source"] = "2"
        params["random"] = System.currentTimeMillis().toString()

        params["sign"] = RequestSigner.sign(params)
        val gson = Gson()
        val paramsJson = gson.toJson(params)
        val jsonRequestBody = FileDownloader.instance.buildJsonRequestBody(paramsJson)
        val result: BaseHttpResponse = gxybRepository.request(
            ResetPswSuspend(Ref.ObjectRef<RequestBody>().apply { element = jsonRequestBody }), QueryResponseHandler
        )

        if (EventResultHelper.checkResponse(
                EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), result, "200"
            ).not()
        ) {
            return
        }

        //更新使用此用户的数据库密码
        withContext(Dispatchers.IO) {
            val allUserFingerprint = gxybRepository.runSuspend(QueryFingerprintsSuspend(gxybRepository))
            // any stops at the first record whose account equals mobile, so at most one record is
            // re-encrypted and saved; the lambda's side effects are the point of this call.
            val saved = allUserFingerprint.any {
                if (it.account == mobile) {
                    //说明修改了保存过的密码
                    val cipher = PasswordCrypto.createCipher()
                    val savePsw = PasswordCrypto.encrypt(password, cipher)
                    Logger.info("更新数据库密码:account=${mobile}")
                    it.password = savePsw
                    gxybRepository.runSuspend(UpdateUserSuspend(gxybRepository, it))
                    return@any true
                }
                return@any false
            }

            if (!saved) {
                Logger.info("更新数据库密码:尚未保存该用户:$mobile")
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.uiState.value = FindPswViewModel.UiState.ResetSuccess
        }

    }
}
