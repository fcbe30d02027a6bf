/*
 * Sets the view model's countdown-timer flag directly to the given value.
 */
package app.register

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel

fun RegisterViewModel.setCountDownTimerCoroutine(enabled: Boolean): Unit {
    showCountDownTimer.value = enabled
}
