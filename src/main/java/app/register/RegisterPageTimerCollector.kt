/*
 * Starts the countdown timer whenever submitting turns true.
 */
package app.register

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import kotlinx.coroutines.flow.collect

suspend fun registerPageTimerCollector(viewModel: RegisterViewModel, timerState: androidx.compose.runtime.MutableState<RegisterScreen.CodeCountdownTimer>) {
    // Suspends until cancelled. False is ignored, so true, false, true calls start twice.
    viewModel.isSubmitting.collect { isSubmitting ->
        if (isSubmitting) {
            timerState.value.start()
        }
    }
}
