/*
 * Runs a suspend flow that fetches certification data for the entered ID number and real name, and
 * stores it and the form inputs on the view model. It then starts the verification SDK with the
 * returned url and certify id and a ZfbRealNameCallback. A loading flag is posted over EventBus
 * before and after the request.
 */
package fennenia

import androidx.activity.ComponentActivity
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class GetZfbIdcardCertifyCoroutine(
    val viewModel: FenneNiaViewModel,
    val bizCode: Ref.ObjectRef<String>,
    val extraMetaInfo: Ref.ObjectRef<String>,
    val idCard: String,
    val realName: String,
    val mobile: String,
    val smscode: String,
    val context: ComponentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        EventBus.getDefault().post(
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,true)
            )

        // bizCode and extraMetaInfo are read from their refs only here, so any value written to
        // them before the block runs is the one sent.
        val response = viewModel.repository.getZfbCertifyData(bizCode.element,extraMetaInfo.element,idCard,realName)

        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE,false))

        // Replaces any earlier result, even with null; the input fields below are written only
        // when the data is non-null.
        viewModel.idcardCertify = response.data
        viewModel.idcardCertify?.inputIDCard = idCard
        viewModel.idcardCertify?.inputRealName = realName
        viewModel.idcardCertify?.inputMobile = mobile
        viewModel.idcardCertify?.inputSmsCord = smscode
        val certify = response.data
        // When data is null, nothing runs after the loading-off event and no toast is posted.
        certify?.apply {
            // Both fields must be present to start the SDK; if either is missing, an error toast
            // is posted instead.
            if (this.certifyId == null || this.url == null) {
                EventBus.getDefault().post(
                        EventBusPostData(EventBusEnum.SEND_TOAST,"数据获取失败")
                    )
                return@apply
            }
            val certifyId = this.certifyId.toString()
            val params = JSONObject()
            params["url"] = this.url.toString()
            params["certifyId"] = certifyId
            params["bizCode"] = bizCode.element
            ServiceFactory.build().startService(context, params, ZfbRealNameCallback(viewModel,idCard,realName,mobile,smscode,certifyId))
        }

    }

}
