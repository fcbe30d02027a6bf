package app.fennenia

import androidx.lifecycle.viewModelScope
import app.network2.HttpUtils
import app.response.ResponseChecks
import app.security.HttpRequestTools
import app.security.toMd5
import app.util2.AppConstants
import app.util2.AppUtils2
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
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
            val pswd = password.toMd5()
            val resultMap = HashMap<String, String>()
            resultMap.run {
                put("password", pswd)
                put("source", "2")
                put("random", System.currentTimeMillis().toString())
                put("sign", HttpRequestTools.sign(resultMap))
            }
            val json: String = Gson().toJson(resultMap)
            val body: RequestBody = HttpUtils.createJsonBody(json)
            run {
                val forgotPswAction: ResetPswAction = ResetPswAction(requestBody = body)
                request(forgotPswAction, IgnoreBaseHttpResponseSecond)
            }.run {
                if (ResponseChecks.postAndCheckCode(
                        EventBus.getDefault(),
                        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        this,
                        "200"
                    )
                ) {
                    AppUtils2.showToast("密码修改成功")
                    AppConstants.loginUser?.let {
                        val loginName = it.inputLoginName
                        if (loginName != null){
                            withContext(Dispatchers.IO) {
                                SaveUserPasswordJob(viewModel,loginName,password)()
                            }
                        }
                    }
                    viewModel.viewModelScope.launch {
                        viewModel.agreed.value = true
                    }
                }
            }
        }
    }
}
