/*
 * Ends the countdown timer when the composition disposes the owning effect.
 */
package app.findpassword

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class CancelOnDisposeEffect(
    private val state: MutableState<SmsCountdownTimer>
) : DisposableEffectResult {
    override fun dispose() {
        // The timer is read from the state at dispose time, not at construction.
        state.value.cancel()
    }
}
