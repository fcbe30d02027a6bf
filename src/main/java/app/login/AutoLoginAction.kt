/*
 * Click handler for the automatic login path: it ignores double clicks, and when a fingerprint is
 * available it starts a fingerprint query on the model's UI launcher.
 */
package app.login

import androidx.activity.ComponentActivity
import app.util2.isDoubleClick
import app.util2.isFingerprintAvailable
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class AutoLoginAction(
    private val activity: ComponentActivity,
    private val model: LoginViewModel,
    private val fallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            // When no fingerprint is available the click does nothing; fallback is not called
            // directly here and only reaches the query wrapped in InvokeAction.
            if (isFingerprintAvailable(activity)) {
                model.launchUI(
                    QueryFingerprintLambda(
                        model,
                        FingerprintCallback(activity, model),
                        InvokeAction(fallback)
                    )
                )
            }
        }
    }
}
