/*
 * Shows the platform fingerprint dialog (android.hardware.biometrics.BiometricPrompt, API 28 and
 * up) over the given activity and calls authSuccess once a fingerprint is accepted. It builds the
 * prompt with a title, a description and a cancel button. The callback logs every event, and only
 * errors turn into a toast. A CancellationSignal is then passed with the callback to authenticate,
 * which starts the scan.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

import androidx.activity.ComponentActivity

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.CommonUtils

fun showFingerDialog(mainActivity: ComponentActivity, authSuccess: () -> Unit) {


    val biometricPrompt = BiometricPrompt.Builder(mainActivity)
        .setTitle("指纹验证")
        .setDescription("请验证您的指纹")
        .setNegativeButton(
            "取消",
            { command -> LogUtil.Logi("取消取消") },
            DialogInterface.OnClickListener { dialog, which -> LogUtil.Logi("OnClickListener:" + which) })
        .build()


    val callback: BiometricPrompt.AuthenticationCallback =
        object : BiometricPrompt.AuthenticationCallback() {

            // Errors end the authentication session, and authSuccess is not called on this path.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                LogUtil.Logi("onAuthenticationError----errorCode=" + errorCode + "  errString=" + errString)
                super.onAuthenticationError(errorCode, errString)

                if (errorCode != 5) { // 5为取消错误码，取消后没必要提示
                    CommonUtils.sendToast(errString.toString()) //其他错误，提示错误信息
                }
            }

            // A non-matching finger is only logged here, with no toast and no authSuccess.
            override fun onAuthenticationFailed() {
                LogUtil.Logi("onAuthenticationFailed----")
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                LogUtil.Logi("onAuthenticationHelp----helpCode=" + helpCode + "  helpString=" + helpString)
                super.onAuthenticationHelp(helpCode, helpString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                LogUtil.Logi("onAuthenticationSucceeded----")
                super.onAuthenticationSucceeded(result)
                // This is the only place authSuccess is invoked, after the superclass call.
                authSuccess()
            }
        }

    var cancellationSignal = CancellationSignal()
    // This listener runs only if the signal is cancelled, which would stop the ongoing
    // authentication.
    cancellationSignal.setOnCancelListener {
        LogUtil.Logi("主动取消后的逻辑----")
    }


    // The executor runs each callback at once, on the thread that delivers it, rather than posting
    // it to another thread.
    biometricPrompt.authenticate(cancellationSignal,
        { command -> command.run() }, callback)
}
