package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.cache.CacheDatabase
import com.umeng.analytics.MobclickAgent

internal class UseHelpPageEffect(
    private val activity: ComponentActivity,
    private val startTimeState: MutableState<Long>
) : DisposableEffectResult {

    override fun dispose() {
        // Logs whatever startTimeState holds at dispose time, not the current clock.
        val endTime = startTimeState.value
        CacheDatabase.logPageDuration(activity, "UseHelp_page", endTime)
        // The page end is reported after the duration is written to CacheDatabase.
        MobclickAgent.onPageEnd("使用帮助")
    }
}
