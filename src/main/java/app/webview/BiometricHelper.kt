/*
 * Shows the system BiometricPrompt, titled for fingerprint, with a cancel button. Authentication
 * results go to a BiometricAuthCallback built from the given task.
 */
package app.webview

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.activity.ComponentActivity
import login.DecryptAndLoginTask

object BiometricHelper {

    /**
     * 显示系统生物识别指纹验证弹窗（BiometricPrompt API）
     * @param task 交给验证回调使用的任务
     */
    fun showFingerprintPrompt(mainActivity: ComponentActivity, task: DecryptAndLoginTask) {
        val biometricPrompt = BiometricPrompt.Builder(mainActivity)
            .setTitle("指纹验证")
            .setDescription("请验证您的指纹")
            .setNegativeButton("取消", CancelExecutor(),
                DialogClickLogger())
            .build()

        // authenticate gets a fresh CancellationSignal with a logging cancel listener, and an
        // executor that runs each callback inline on the posting thread.
        biometricPrompt.authenticate(
            CancellationSignal().apply {
                    setOnCancelListener(CancelSignalLogger())
                },
            { it.run() },
            BiometricAuthCallback(task)
        )
    }
}
