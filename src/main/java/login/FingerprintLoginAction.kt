/*
 * Fingerprint-login click handler: after a fast-click guard it launches FingerPrintDialogEffect in
 * the given scope, then on API 28 and above either shows the biometric prompt with a
 * DecryptAndLoginTask or toasts that the account has no fingerprint login enabled.
 */
package login

import android.os.Build
import androidx.activity.ComponentActivity
import app.webview.BiometricHelper
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import i0.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util2.AppUtils2

/**
 * 指纹登录执行逻辑：检查系统版本、指纹开关、启动解密登录任务
 */
class FingerprintLoginAction(
    private val scope: CoroutineScope,
    private val fingerprint: LoginUserFingerprint,
    private val activity: ComponentActivity,
    private val fingerprintState: e3_2,
    private val viewModel: LoginViewModel
) : () -> Unit {
    override fun invoke() {
        if (AppUtils2.isFastClick()) return
        scope.launch { FingerPrintDialogEffect(fingerprintState) }
        // The effect above is launched regardless, so below API 28 only it runs and no prompt or
        // toast appears.
        if (Build.VERSION.SDK_INT >= 28) {
            if (fingerprint.open) {
                BiometricHelper.showFingerprintPrompt(
                    activity,
                    DecryptAndLoginTask(viewModel, fingerprint)
                )
            } else {
                AppUtils2.showToast("该账号尚未设置指纹登录")
            }
        }
    }
}
