/*
 * On leaving composition, reports the feedback page's custom event to YouMengUtil with the stored
 * start time, then ends the Umeng page session.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

class FeedbackDisposeCallback(private val activity: ComponentActivity, private val startTime: androidx.compose.runtime.MutableState<Long>) : DisposableEffectResult {
        override fun dispose() {
            YouMengUtil.customEvent(activity, "Feedback_page", startTime.value)
            MobclickAgent.onPageEnd("反馈意见")
        }
}
