package app.elromex

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Reply of the Alipay face check started for the e-voucher activation.
 */
class AlipayVerifyCallback(
    private val viewModel: DzpzMainViewModel,
    private val certifyId: String
) : ICallback {
    override fun onResponse(response: Map<String, String>?) {
        val resultStatus = response?.get("resultStatus")
        LogUtil.Logi("支付宝验证回调：$resultStatus")
        // Status codes other than these five are only logged.
        when (resultStatus) {
            "9000" -> viewModel.queryCertifyResult(certifyId)
            "6001" -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-用户取消"))
            "6002" -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-网络异常"))
            // Waiting: the result is queried when the app comes back (onResume or gxyb://dzpz.face).
            "9001" -> viewModel.isVerifying = true
            "4000" -> EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "验证失败-系统异常"))
        }
    }
}
