/*
 * Counts down sixty seconds in one-second ticks, writing the whole seconds left into the shared
 * Compose state and 0 when done.
 */
package app.fennenia

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

/**
 * 验证码倒计时
 */
class CodeCountDownTimer(private val codeState: MutableState<Int>) :
    CountDownTimer(60 * 1000, 1000) {
    override fun onFinish() {
        codeState.value =  0
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,400 ms left becomes 59.
        codeState.value = (millisUntilFinished / 1000).toInt()
    }
}
