/*
 * Shows a system fingerprint prompt with a cancel button and routes every outcome through one
 * callback object. Each event is logged; errors other than code 5 also show the system message as
 * a toast, failed and help events only log, and success calls onSuccess. The prompt starts with a
 * fresh CancellationSignal and an executor that runs each callback directly on whichever thread
 * delivers it.
 */
package app.web

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.activity.ComponentActivity
import app.util2.AppUtilsKt
import log.Logger
import java.util.concurrent.Executor

object BiometricAuthHelper {

    fun authenticate(mainActivity: ComponentActivity, onSuccess: () -> Unit) {
        val prompt = BiometricPrompt.Builder(mainActivity)
            .setTitle("指纹验证")
            .setDescription("请验证您的指纹")
            .setNegativeButton("取消", CancelExecutor(), DialogClickListener())
            .build()

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                Logger.debug("onAuthenticationError----errorCode=$errorCode ${" errString=$errString"}")
                super.onAuthenticationError(errorCode, errString)
                // 5 is the cancel code, which gets no toast
                if (errorCode != 5) {
                    AppUtilsKt.showToast(errString.toString())
                }
            }

            override fun onAuthenticationFailed() {
                Logger.debug("onAuthenticationFailed----")
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                Logger.debug("onAuthenticationHelp----helpCode=$helpCode ${" helpString=$helpString"}")
                super.onAuthenticationHelp(helpCode, helpString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                Logger.debug("onAuthenticationSucceeded----")
                super.onAuthenticationSucceeded(result)
                // onSuccess runs on the delivering thread, since the executor runs commands inline
                // rather than posting them.
                onSuccess()
            }
        }

        val signal = CancellationSignal()
        signal.setOnCancelListener(CancelSignalListener())
        prompt.authenticate(signal, Executor { command -> command.run() }, callback)
    }
}
