/*
 * Reacts to a received fingerprint login record by starting biometric authentication through
 * BiometricAuthHelper, using the activity given at construction. The helper is handed a
 * FingerprintLoginAction bound to this view model and that record, and that action calls
 * loginWithFingerprint when the helper invokes it.
 */
package app.login

import android.os.Build
import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class FingerprintCallback(
    private val activity: ComponentActivity,
    private val viewModel: LoginViewModel,
) : (LoginUserFingerprint) -> Unit {
    override fun invoke(it: LoginUserFingerprint) {
        (fun(it: LoginUserFingerprint) {
            // Below Android 9 (API 28) nothing happens: the record is dropped and the user gets no
            // feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BiometricAuthHelper.authenticate(
                    this@FingerprintCallback.activity,
                    FingerprintLoginAction(
                        model = this@FingerprintCallback.viewModel,
                        fingerprint = it
                    )
                )
            }
        }).invoke(it)
    }
}
