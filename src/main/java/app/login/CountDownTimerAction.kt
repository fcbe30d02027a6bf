/*
 * Sets the login view model's loading state to the given flag.
 */
package app.login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal suspend fun countDownTimerAction(model: LoginViewModel, value: Boolean) {
    model.loading.value = value
}
