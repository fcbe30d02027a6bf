/*
 * Dispose result for the help page. On disposal it sends the UseHelp_page custom event, then
 * reports the page end to MobclickAgent.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class UseHelpPageEffect(
    private val activity: ComponentActivity,
    private val startTimeState: MutableState<Long>
) : DisposableEffectResult {

    override fun dispose() {
        // The value sent is whatever startTimeState holds at disposal, not the current time.
        val endTime = startTimeState.value
        YouMengUtil.customEvent(activity, "UseHelp_page", endTime)
        // The page end is reported after the UseHelp_page event is sent.
        MobclickAgent.onPageEnd("使用帮助")
    }
}
