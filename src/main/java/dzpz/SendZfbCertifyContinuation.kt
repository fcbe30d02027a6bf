/*
 * Starts Alipay identity verification. The continuation switches to Dispatchers.IO, then
 * ZfbCertifyServiceStarter packs url, certifyId and bizCode into a fastjson JSONObject, builds a
 * verify service for the activity and starts it. The result is delivered to ZfbCertifyCallback,
 * which receives the view model and certifyId.
 */
package dzpz

import androidx.activity.ComponentActivity
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ZfbCertifyServiceStarter(
    private val url: String,
    private val certifyId: String,
    private val bizCode: String,
    private val activity: ComponentActivity,
    private val viewModel: DzpzMainViewModel
) {
    fun start() {
        val map = JSONObject()
        map["url"] = url
        map["certifyId"] = certifyId
        map["bizCode"] = bizCode
        val service = ServiceFactory.create(activity).build()
        service.startService(map, true, ZfbCertifyCallback(viewModel, certifyId))
    }
}

internal class SendZfbCertifyContinuation(
    private val url: String,
    private val certifyId: String,
    private val bizCode: String,
    private val activity: ComponentActivity,
    private val viewModel: DzpzMainViewModel
) {
    suspend operator fun invoke() {
        // The service is built and started on an IO thread, not on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            ZfbCertifyServiceStarter(url, certifyId, bizCode, activity, viewModel).start()
        }
    }
}
