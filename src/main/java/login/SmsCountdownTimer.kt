package login

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

/**
 * Runs 60 000 ms in 1 000 ms ticks, writing whole seconds left. For example, 42 500 ms becomes 42.
 */
internal class SmsCountdownTimer(private val countdown: MutableState<Int>) :
    CountDownTimer(60000, 1000) {

    /**
     * Sets 0 here because no tick is guaranteed to report it.
     */
    override fun onFinish() {
        countdown.value = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        countdown.value = (millisUntilFinished / 1000).toInt()
    }
}
