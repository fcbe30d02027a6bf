/*
 * Tears down the register page's countdown when its effect is disposed, by cancelling the shared
 * timer and clearing the view model's submitting flag.
 */
package app.register

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegisterPageDisposable(
    private val viewModel: RegisterViewModel,
    private val timerState: androidx.compose.runtime.MutableState<RegisterScreen.CodeCountdownTimer>
) : DisposableEffectResult {
    override fun dispose() {
        timerState.value.cancel()
        // The reset runs in viewModelScope, which is not tied to the disposed composition.
        viewModel.viewModelScope.launch {
            viewModel.isSubmitting.value = false
        }
    }
}
