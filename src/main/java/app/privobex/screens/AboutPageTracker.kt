/*
 * Ends the About page's analytics session when its DisposableEffect is disposed. It reports
 * through PageReporter with the enter time read from the shared MutableState, then closes the
 * Umeng page.
 */
package app.privobex.screens

import analytics.PageReporter
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

/** 「关于」页离开回调：以进入时间上报页面统计。 */
class AboutPageTracker(
    private val activity: ComponentActivity,
    private val enterTime: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        val startTime = enterTime.value
        PageReporter.report(activity, "Aout_page", startTime)
        MobclickAgent.onPageEnd("关于")
    }
}
