/*
 * Cleanup result for a DisposableEffect: on dispose, it cancels whichever CodeCountdownTimer the
 * state holds at that moment.
 */
package accountsetting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ResetMobileDisposable(
    private val timerState: MutableState<CodeCountdownTimer>
):DisposableEffectResult {

    override fun dispose() {
        timerState.value.cancel()
    }
}
