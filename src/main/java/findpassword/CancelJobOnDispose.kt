/*
 * Cancels whichever SmsCountdownTimer the state holds at dispose time, not the one present at
 * creation.
 */
package findpassword

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class CancelJobOnDispose(
    private val state: MutableState<SmsCountdownTimer>
) : DisposableEffectResult {
    override fun dispose() {
        val timer = state.value
        timer.cancel()
    }
}
