/*
 * Starts Alipay identity verification for the password login flow. It requests certification data
 * with the current codeRef and tokenRef values and stores the response on the view model together
 * with the typed ID card, name, mobile, SMS code, password and IP. When the response carries both
 * certifyId and url, it launches the SDK service. The result goes to a ZfbAuthCallbackPsw that
 * receives the raw inputs, except the real name, plus the certifyId. The loading indicator is
 * turned on before the request and off as soon as the response arrives.
 */
package app.fennenia

import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.LogUtil
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class ZfbLoginCertifyCoroutine(
    private val viewModel: FenneNiaViewModel,
    private val codeRef: Ref.ObjectRef<String>,
    private val tokenRef: Ref.ObjectRef<String>,
    private val idCard: String,
    private val realName: String,
    private val mobile: String,
    private val smsCode: String,
    private val psw: String,
    private val ip: String,
    private val activity: ComponentActivity,
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post( EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true))
        // The response is returned unchanged after the load-off event is posted, so the indicator
        // clears before any validation below.
        val baseHttpData = viewModel.repository.getZfbCertifyData(codeRef.element,  tokenRef.element, idCard, realName).run {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            this
        }
        // The view model's certify object is overwritten even when data is null; the copies of the
        // inputs below are then skipped by the safe calls.
        viewModel.idcardCertify = baseHttpData.data
        var isNewUser = false
        if (baseHttpData.data?.type == "2") {
            isNewUser = true
        }
        viewModel.idcardCertify?.inputIDCard = idCard
        viewModel.idcardCertify?.inputRealName = realName
        viewModel.idcardCertify?.inputMobile = mobile
        viewModel.idcardCertify?.inputSmsCord = smsCode
        viewModel.idcardCertify?.inputPsw = psw
        viewModel.idcardCertify?.ip = ip
        // With null data the flow stops silently, with no toast and no verification.
        baseHttpData.data?.let {
            LogUtil.Logi("444baseHttpData=" + viewModel.idcardCertify)
            // certifyId and url are both required; if either is missing, a SEND_TOAST event is
            // posted instead of starting verification.
            if (it.certifyId != null && it.url != null) {
                val url = it.url.toString()
                val certifyId = it.certifyId.toString()
                val bizCode = codeRef.element
                // Start the Alipay identity verification with the certify data
                val requestInfo: MutableMap<String, Any> = JSONObject()
                requestInfo["url"] = url
                requestInfo["certifyId"] = certifyId
                requestInfo["bizCode"] = bizCode
                LogUtil.Logi("支付宝参数：$requestInfo")
                LogUtil.Logi("dddd=$activity")
                // The SDK is created from the activity; the callback gets certifyId from this
                // response, and the remaining values come straight from the constructor rather
                // than from viewModel.idcardCertify.
                ServiceFactory.create(activity).build().startService(
                    requestInfo,
                    true,
                    ZfbAuthCallbackPsw(
                        viewModel,
                        idCard,
                        psw,
                        ip,
                        certifyId,
                        smsCode,
                        mobile
                    )
                )
            } else {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "数据获取失败"))
            }
        }
    }
}
