/*
 * No-argument action that logs in with the fingerprint record it was built with, by passing that
 * record to the view model's loginWithFingerprint.
 */
package app.login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class FingerprintLoginAction(
    private val model: LoginViewModel,
    private val fingerprint: LoginUserFingerprint,
) : () -> Unit {
    override fun invoke() {
        model.loginWithFingerprint(fingerprint)
    }
}
