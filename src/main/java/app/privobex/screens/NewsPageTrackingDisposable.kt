/*
 * Closes tracking for a news page when its effect leaves composition. It reports the stay time
 * under the menu's event id, then ends the analytics page.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.tracking.PageTracker
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.bean.VelneNixData

internal class NewsPageTrackingDisposable(
    private val activity: ComponentActivity,
    private val enterTime: MutableState<Long>,
    private val news: VelneNixData?,
) : DisposableEffectResult {

    override fun dispose() {
        // Report the time spent on the page only when the menu has an event id
        if (!news?.menuBean?.eventId.isNullOrBlank()) {
            PageTracker.reportPageStay(activity, news?.menuBean?.eventId.toString(), enterTime.value)
        }
        // This runs even when no event id exists. A null news or title yields the string "null",
        // which matches the name NewsPageTrackingEffect started with.
        MobclickAgent.onPageEnd(news?.title.toString())
    }
}
