/*
 * Click handler for biometric login that ignores double clicks and chooses between a zfb login
 * coroutine and the caller's fallback.
 */
package app.login

import androidx.activity.ComponentActivity
import app.util2.isDoubleClick
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class BiometricLoginAction(
    private val biometricEnabled: Boolean,
    private val fallback: () -> Unit,
    private val model: LoginViewModel,
    private val activity: ComponentActivity
) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            // biometricEnabled is fixed at construction, so a change needs a new action, and a new
            // action comes from a new composition of the modifier.
            if (biometricEnabled) {
                model.launchIO { zfbLoginCoroutine(model, activity) }
            } else {
                fallback()
            }
        }
    }
}
