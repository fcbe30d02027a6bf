package accountsetting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ResetMobileDisposable(
    private val loadingState: MutableState<CodeCountdownTimer>
):DisposableEffectResult {

    override fun dispose() {
        // Stops the countdown when the effect leaves composition.
        loadingState.value.cancel()
    }
}
