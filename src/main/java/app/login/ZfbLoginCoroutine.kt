/*
 * Runs zfb login: it gets an auth code on the main dispatcher, then hands any code it got to
 * model.sendZfbAuthCode in a new IO launch.
 */
package app.login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun zfbLoginCoroutine(model: LoginViewModel, activity: android.app.Activity) {
    val authCode = withContext(Dispatchers.Main) { AlipayAuthCodeCoroutine(model, activity).invokeSuspend() }
    // A null code ends the flow silently, so no request is sent.
    if (authCode != null) {
        model.launchIO { model.sendZfbAuthCode(authCode, activity) }
    }
}
