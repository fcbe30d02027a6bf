/*
 * When a() runs, it records a Guide_page event carrying startTime's current value, then ends the
 * MobclickAgent page named 办事指南.
 */
package app.privobex.screens

import analytics.EventTracker
import androidx.activity.ComponentActivity
import com.umeng.analytics.MobclickAgent
import n0.l1_2
import n0.s0_2

class GuidePageTracker(
    private val activity: ComponentActivity,
    private val startTime: l1_2<Long>,
) :
    s0_2 {
    override fun a() {
        EventTracker.trackEvent(activity, "Guide_page", startTime.value)
        MobclickAgent.onPageEnd("办事指南")
    }
}
