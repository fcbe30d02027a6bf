/*
 * Resets the account password by MD5-hashing the new password and posting it in a signed JSON map
 * to resetPassWord. On a "200" response it shows a toast. If a logged-in user with a login name
 * exists, it saves that name with the plain password on the IO dispatcher through the repository's
 * fingerprint query and user update functions. It then sets viewModel.agreed to true.
 */
package app.fennenia

import androidx.lifecycle.viewModelScope
import app.elromex.EventResultHelper
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.SignUtil
import findpassword.saveUserAndPasswordCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

 class ResetPswCoroutine(
    private val viewModel: FenneNiaViewModel,
    private val loginName: String,
    private val code: String,
    private val password: String
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        viewModel.repository.run {
            // The non-null assertion throws if MD5Encode returns null, before any request is made
            // and with the loading indicator still on.
            val pswd = SignUtil.MD5Encode(password)!!
            val resultMap = HashMap<String, String>()
            resultMap.run {
                put("password", pswd)
                put("source", "2")
                put("random", System.currentTimeMillis().toString())
                // The signature is computed over password, source and random; the "sign" key is
                // not yet in the map when createSign reads it.
                put("sign", SignUtil.createSign(resultMap))
            }
            val json: String = Gson().toJson(resultMap)
            val body: RequestBody = RetrofitManager.getJsonRequestBody(json)
            run {
                request({ RetrofitManager.requestApiService.resetPassWord(body) })
            }.run {
                if (EventResultHelper.checkResponse(
                        EventBus.getDefault(),
                        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        this,
                        "200"
                    )
                ) {
                    CommonUtils.sendToast("密码修改成功")
                    ConstantManager.loginUser?.let {
                        // This local shadows the constructor's loginName; the name that is saved
                        // comes from ConstantManager.loginUser.
                        val loginName = it.inputLoginName
                        if (loginName != null){
                            withContext(Dispatchers.IO) {
                                // The plain password is passed here, not the hash sent to the
                                // server, and storage runs off the calling thread.
                                saveUserAndPasswordCoroutine(viewModel.repository::queryAllfingerPrint, viewModel.repository::updateUser, loginName, password)
                            }
                        }
                    }
                    // This launches in viewModelScope, so the flag is set on that scope's
                    // dispatcher and skipped if the scope is already cancelled.
                    viewModel.viewModelScope.launch {
                        viewModel.agreed.value = true
                    }
                }
            }
        }
    }
}
