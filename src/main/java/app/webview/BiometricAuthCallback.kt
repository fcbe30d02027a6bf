/*
 * Handles the outcome of a system fingerprint or biometric prompt: every callback writes a log
 * line, and only a successful match runs the onSuccess lambda given at construction. Errors other
 * than plain cancellation are shown to the user as a message. Failed matches and help hints are
 * only logged, so the prompt keeps running for another try.
 */
package app.webview

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import androidx.annotation.RequiresApi
import lg.AppLogger
import app.util2.AppUtils2

/**
 * 实例化BiometricPrompt.AuthenticationCallback，并且编写指纹认证处理逻辑
 */
@RequiresApi(Build.VERSION_CODES.P)
class BiometricAuthCallback(
    private val onSuccess: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    /*在Authentication过程中，出现无法恢复的错误时调用
    *
    * 错误信息	错误含义
    *	BiometricPrompt.BIOMETRIC_ERROR_CANCELED	用户取消了认证
    *	BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT	          尝试超时
    *   BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED	用户点击取消按钮取消认证
    * */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        AppLogger.log("onAuthenticationError----errorCode=${errorCode}  errString=${errString}")
        super.onAuthenticationError(errorCode, errString)
        // Only BIOMETRIC_ERROR_CANCELED stays silent; timeout, user cancel and every other code
        // show errString, and a null errString is shown as the text "null".
        when (errorCode) {
            BiometricPrompt.BIOMETRIC_ERROR_CANCELED -> {
                // 认证被取消时不提示
            }

            else -> AppUtils2.showMessage(errString.toString())
        }

    }

    /*当生物识别被识别，但是不是已注册的用户时调用*/
    override fun onAuthenticationFailed() {
        // A read that matches no enrolled user is not final, so this only logs and never calls
        // onSuccess.
        AppLogger.log("onAuthenticationFailed----")
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
        AppLogger.log("onAuthenticationHelp----helpCode=${helpCode}  helpString=${helpString}")
        super.onAuthenticationHelp(helpCode, helpString)
    }

    /*当生物识别被识别，并且是注册用户时调用*/
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
        // onSuccess runs after the framework callback, once per successful match.
        AppLogger.log("onAuthenticationSucceeded----")
        super.onAuthenticationSucceeded(result)
        // 身份验证成功
        onSuccess()
    }
}
