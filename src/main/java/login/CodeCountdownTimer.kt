/*
 * Counts down sixty seconds in one-second ticks and writes the whole seconds remaining into a
 * Compose state.
 */
package login

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

class CodeCountdownTimer(val countdown: MutableState<Int>) : CountDownTimer(60000, 1000) {


    override fun onFinish() {
        countdown.value = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 59,980 ms left shows 59.
        countdown.value = (millisUntilFinished / 1000).toInt()
    }
}
