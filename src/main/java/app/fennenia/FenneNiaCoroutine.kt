/*
 * Registers a user through registerByZfb2 by building a signed parameter map from the view model's
 * shared user info and the given identity fields. The map is posted as JSON after the loading
 * indicator has been switched on. checkResponse receives the load-off event and the expected code
 * "200". On success, a register result is dispatched to the view model and a
 * LOGIN_TIME_OUT_UNNAVITE event is posted.
 */
package app.fennenia

import app.elromex.EventResultHelper
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

internal class FenneNiaCoroutine(
    private val viewModel: FenneNiaViewModel,
    private val idCard: String?,
    private val realName: String?,
    private val mobile: String?,
    private val code: String?
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post( EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        viewModel.repository.run {
            // Both values are null when userShareInfo is null; HashMap<String, String?> accepts
            // them, and the other parameters may also be null.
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
                // The timestamp is added before signing, so two requests with the same fields
                // still produce different signatures.
                put("random", System.currentTimeMillis().toString())
                // createSign is evaluated before put runs, so the signature covers every entry
                // above but not the "sign" key itself.
                put("sign", SignUtil.createSign(resultData))
            }
            val json: String = Gson().toJson(resultData)
            val body: RequestBody = RetrofitManager.getJsonRequestBody(json)
            run {
                // request comes from the repository, which is the receiver of the outer run block.
                request({ RetrofitManager.requestApiService.registerByZfb2(body) })
            }.run {
                if (EventResultHelper.checkResponse(
                        EventBus.getDefault(),
                        EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                        this,
                        "200"
                    )
                ) {
                    viewModel.dispatch(FenneNiaViewModel.FenneNiaState.onRegisterResult("注册成功"))
                    EventBus.getDefault().post( EventBusPostData(EventBusEnum.LOGIN_TIME_OUT_UNNAVITE,""))
                }
            }
        }
    }
}
