package app.fennenia

import androidx.activity.ComponentActivity
import app.log.AppLogger
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

internal class FenneNiaCertifyCoroutine(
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
        val baseHttpData = viewModel.repository.requestCertifyInit(codeRef.element, tokenRef.element, idCard, realName).run {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
            this
        }
        viewModel.zfbAuthLogin = baseHttpData.data
        var isNewUser = false
        if (baseHttpData.data?.type == "3"){
            isNewUser = true
        }
        viewModel.zfbAuthLogin?.inputIDCard = idCard
        viewModel.zfbAuthLogin?.inputRealName = realName
        viewModel.zfbAuthLogin?.inputMobile = mobile
        viewModel.zfbAuthLogin?.inputSmsCord = smsCode
        viewModel.zfbAuthLogin?.inputPsw = psw
        viewModel.zfbAuthLogin?.ip = ip
        baseHttpData.data?.let {
            AppLogger.log("444baseHttpData=" + viewModel.zfbAuthLogin)
            if (it.certifyId != null && it.url != null) {
                val url = it.url.toString()
                val certifyId = it.certifyId.toString()
                val bizCode = codeRef.element
                // Start the Alipay identity verification with the certify data
                val requestInfo: MutableMap<String, Any> = JSONObject()
                requestInfo["url"] = url
                requestInfo["certifyId"] = certifyId
                requestInfo["bizCode"] = bizCode
                AppLogger.log("支付宝参数：$requestInfo")
                AppLogger.log("dddd=$activity")
                ServiceFactory.create(activity).build().startService(requestInfo, true, ZfbAuthCallbackFull(viewModel,realName,idCard,mobile,smsCode,psw,certifyId,ip))
            } else {
                EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "数据获取失败"))
            }
        }
    }
}
