/*
 * Runs the SMS code check of a verification flow. It shows a loading state over EventBus and sends
 * a signed JSON request with the phone number and code. Only when the response passes the check
 * against code "200" does it start the certification coroutine. The ID card number and real name
 * are not sent here; they go on to GetZfbIdcardCertifyCoroutine together with the mobile number
 * and code.
 */
package fennenia

import androidx.activity.ComponentActivity
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import app.elromex.EventResultHelper
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

internal class CommitValidCordViewModelStep(
    private val viewModel: FenneNiaViewModel,
    private val mobile: String,
    private val code: String,
    private val idCard: String,
    private val realName: String,
    private val activity: ComponentActivity
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val repository = viewModel.repository
        val param = HashMap<String, String>()
        param["mobile"] = mobile
        param["code"] = code
        param["source"] = "2"
        // A millisecond timestamp makes each request differ, and it is added before signing so the
        // signature covers it.
        param["random"] = System.currentTimeMillis().toString()
        // The sign is computed from the map as it stands now, with mobile, code, source and
        // random; any field added after this line would be left out of the signature.
        param["sign"] = SignUtil.createSign(param)
        val requstStr = Gson().toJson(param)
        val requestBody = RetrofitManager.getJsonRequestBody(requstStr)
        val response = repository.request({ RetrofitManager.requestApiService.fenneNiaSMSValidCord2(requestBody) })
        // checkResponse receives the EventBus, a loading-off event and the expected code "200";
        // the certification step runs only when it returns true.
        if (EventResultHelper.checkResponse(EventBus.getDefault(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), response, "200")) {
            LogUtil.Logi("短信验证成功--->支付宝人脸识别")
            // The biz code comes from the verification SDK for this activity. It and the return
            // scheme travel to the coroutine in Ref holders.
            val bizCodeRef = Ref.ObjectRef<String>().apply { element = ServiceFactory.build().getBizCode(activity) }
            val extraRef = Ref.ObjectRef<String>().apply { element = "gxyb://fennenia.register" }
            // idcardCertify is cleared first, so the new coroutine starts with no certification
            // left over from an earlier attempt.
            viewModel.idcardCertify = null
            viewModel.launchIO(block = GetZfbIdcardCertifyCoroutine(viewModel, bizCodeRef, extraRef, idCard, realName, mobile, code, activity))
        }
    }
}
