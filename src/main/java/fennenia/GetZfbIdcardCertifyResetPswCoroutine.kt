/*
 * Runs a suspend flow that fetches certification data for a password reset and records the ID
 * number, name, mobile and new password on the view model. If the result carries both a certify id
 * and a url, it starts the verification SDK with a ZfbAuthCallback. A loading flag is posted over
 * EventBus around the request.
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

class GetZfbIdcardCertifyResetPswCoroutine(
    val viewModel: FenneNiaViewModel,
    val bizCode: Ref.ObjectRef<String>,
    val extraMetaInfo: Ref.ObjectRef<String>,
    val idCard: String,
    val realName: String,
    val mobile: String,
    val password: String,
    val context: ComponentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        EventBus.getDefault().post(
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true)
        )

        // The refs are read at run time, so this uses whatever bizCode and extraMetaInfo hold when
        // the block executes.
        val response = viewModel.repository.getZfbCertifyData(bizCode.element,extraMetaInfo.element,idCard,realName)
        EventBus.getDefault().post(
            EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false)
        )

        // Null data clears idcardCertify, and the safe calls then skip every input write.
        viewModel.idcardCertify = response.data
        viewModel.idcardCertify?.inputIDCard = idCard
        viewModel.idcardCertify?.inputRealName = realName
        viewModel.idcardCertify?.inputMobile = mobile
        // The password is kept on the certification object here and is also passed to the callback
        // below.
        viewModel.idcardCertify?.inputPsw = password
        val certify = response.data
        certify?.apply {
            // A missing certify id or url ends the flow with a failure toast, and no SDK call is
            // made.
            if (this.certifyId == null || this.url == null) {
                EventBus.getDefault().post(
                    EventBusPostData(EventBusEnum.SEND_TOAST, "数据获取失败")
                )
                return@apply
            }
            val certifyId = this.certifyId.toString()
            val params = JSONObject()
            params["url"] = this.url.toString()
            params["certifyId"] = certifyId
            params["bizCode"] = bizCode.element
            // Unlike the registration flow, this callback is given no realName.
            ServiceFactory.build().startService(context, params, ZfbAuthCallback(viewModel,idCard,mobile,password,certifyId))
        }

    }

}
