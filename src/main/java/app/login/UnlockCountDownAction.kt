/*
 * Sets the view model's fingerprintEnabled state to the given flag.
 */
package app.login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal suspend fun unlockCountDownAction(model: LoginViewModel, value: Boolean) {
    model.fingerprintEnabled.value = value
}
