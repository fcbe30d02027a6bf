/*
 * Disposal handler that cancels the current timer and, in the view model scope, runs
 * SetCountDownTimerCoroutine with false.
 */
package app.register

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import kotlinx.coroutines.launch
import l0.DisposableEffectResult
import l0.MutableState

// Stops the code countdown when the register page leaves composition.
internal class RegisterBackHandler(
    private val viewModel: RegisterViewModel,
    private val loadingState: MutableState<CodeCountdownTimer>,
) : DisposableEffectResult {
    override fun dispose() {
        // Reads the state at disposal time, so the latest timer is cancelled.
        loadingState.value.cancel()
        viewModel.viewModelScope.launch {
            app.register.SetCountDownTimerCoroutine(false)
        }
    }
}
