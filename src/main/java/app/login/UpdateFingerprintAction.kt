package app.login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

/**
 * Runs the fingerprint login once the prompt has succeeded.
 * */
class UpdateFingerprintAction(
    val model: LoginViewModel,
    val fingerprint: LoginUserFingerprint
) : () -> Unit {

    /**
     * Logs in with the same fingerprint record that was captured when the prompt opened.
     */
    override fun invoke() {
        model.loginByFingerprint(fingerprint)
    }
}
