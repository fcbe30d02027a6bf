package app.login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

/**
 * Wraps the view model's auth call as a suspending step.
 */
internal class AlipayAuthCodeContinuation(
    private val model: LoginViewModel,
) {
    
    // Resumes the suspended auth request; the arguments are not read on resumption.
    suspend fun invokeSuspend(): Map<String, String> {
        return model.getZfbAuthCode(null, null)
    }
}
