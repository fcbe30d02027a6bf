package app.fennenia

import app.network2.HttpUtils
import app.response.ResponseChecks
import app.security.HttpRequestTools
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

internal class FenneNiaCoroutine(
    private val viewModel: FenneNiaViewModel,
    private val idCard: String,
    private val realName: String,
    private val mobile: String,
    private val code: String
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post( EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        viewModel.repository.run {
            val identifier = viewModel.userShareInfo?.user_id
            val nickName = viewModel.userShareInfo?.nickName
            val resultData = HashMap<String, String?>()
            resultData.run {
                put("identityType", "1")
                put("identifier", identifier)
                put("idCard", idCard)
                put("realName", realName)
                put("nickName", nickName)
                put("mobile", mobile)
                put("code", code)
                put("source", "2")
                put("random", System.currentTimeMillis().toString())
                put("sign", HttpRequestTools.sign(resultData))
            }
            val json: String = Gson().toJson(resultData)
            val body: RequestBody = HttpUtils.createJsonBody(json)
            run {
                val etible: RegisterByZfbAction = RegisterByZfbAction(body)
                request(etible, IgnoreBaseHttpResponse)
            }.run {
                if (ResponseChecks.postAndCheckCode(
                        EventBus.getDefault(),
                        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        this,
                        "200"
                    )
                ) {
                    viewModel.dispatch(FenneNiaViewModel.ViewAction.RegisterSuccessAction())
                    EventBus.getDefault().post( EventBusPostData(EventBusEnum.LOGIN_TIME_OUT_UNNAVITE,""))
                }
            }
        }
    }
}
