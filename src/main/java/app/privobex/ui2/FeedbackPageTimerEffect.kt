/*
 * Serves as a DisposableEffect body for the feedback page. On entry it stores the current millis
 * in startTime and starts Umeng page tracking, then returns FeedbackDisposeCallback with the
 * activity and startTime for teardown.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

class FeedbackPageTimerEffect(private val activity: ComponentActivity, private val startTime: MutableState<Long>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // The time is set before the disposer is built, so it reads this entry's start time.
        startTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("反馈意见")
        return FeedbackDisposeCallback(activity,startTime)
    }
}
