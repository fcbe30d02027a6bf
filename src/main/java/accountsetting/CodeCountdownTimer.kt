/*
 * Counts down 60 seconds in one-second ticks and writes the whole seconds left into a shared
 * Compose state.
 */
package accountsetting

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

class CodeCountdownTimer(val countdown:MutableState<Int>):CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        countdown.value = 0
    }

    /**
     * 会在每隔countDownInterval时间后，onTick会被调用一次
     */
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,400 ms left gives 59.
        countdown.value = (millisUntilFinished / 1000).toInt()
    }
}
