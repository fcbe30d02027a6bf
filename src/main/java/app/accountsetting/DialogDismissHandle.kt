/*
 * A DisposableEffect result that cancels the countdown timer when the effect leaves the
 * composition.
 */
package app.accountsetting

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class DialogDismissHandle(
    private val timerState: MutableState<CodeCountdownTimer>
) : DisposableEffectResult {

    // 离开组合时停止倒计时
    override fun dispose() {
        // The state is read at dispose time, so the timer cancelled is whichever one the state
        // holds then.
        timerState.value.cancel()
    }
}
