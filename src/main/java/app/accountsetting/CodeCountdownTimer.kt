/*
 * Counts down 60 seconds in 1-second ticks, writing whole seconds left into the given state (42500
 * ms gives 42) and 0 on finish.
 */
package app.accountsetting

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

@SuppressLint("SetTextI18n")
class CodeCountdownTimer(private val countdown: MutableState<Int>) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        countdown.value = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        countdown.value = 0
    }
}
