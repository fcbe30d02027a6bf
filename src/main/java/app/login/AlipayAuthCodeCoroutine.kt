/*
 * Builds an Alipay auth-info string whose target_id is a fresh random UUID, asks the login view
 * model for an auth code with it and the activity, and wraps the returned map in ZfbAuthResult.
 * The auth code is returned only when resultStatus is "9000" and resultCode is "200". Otherwise a
 * toast shows the status and null is returned.
 */
package app.login

import android.app.Activity
import android.text.TextUtils
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.bean.ZfbAuthResult
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import java.util.UUID

internal class AlipayAuthCodeCoroutine(
    private val model: LoginViewModel,
    private val activity: Activity?,
) {
    
    suspend fun invokeSuspend(): String? {
        // A new UUID on every call gives each request a distinct target_id.
        val uuid = UUID.randomUUID().toString()
        val authInfo = "scope=kuaijie&product_id=APP_FAST_LOGIN&pid=YOUR_ALIPAY_PID&apiname=com.alipay.account.auth&auth_type=AUTHACCOUNT&biz_type=openservice&app_id=YOUR_ALIPAY_APP_ID&target_id=" +
            uuid +
            "&methodname=alipay.open.auth.sdk.code.get&app_name=mc&sign_type=RSA2&sign=xxx"
        val authResult: Map<String, String> = model.getZfbAuthCode(authInfo, activity)
        val authResult2 = ZfbAuthResult(authResult, true)
        
        // TextUtils.equals counts null against "9000" or "200" as unequal, so a missing status or
        // code takes the failure branch.
        return if (TextUtils.equals(authResult2.resultStatus, "9000") && TextUtils.equals(authResult2.resultCode, "200")) {
            LogUtil.Logi(authResult2.toString())
            authResult2.authCode
        } else {
            LogUtil.Logi(authResult2.toString())
            CommonUtils.sendToast("授权失败:" + authResult2.resultStatus)
            null
        }
    }
}
