package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.activity.ComponentActivity
import com.umeng.analytics.MobclickAgent

/**
 * Start effect of the 使用帮助 page.
 * Records the start time and starts the page view via MobclickAgent.
 */
class HelpPageStartEffect(
    private val activity: ComponentActivity,
    private val startTime: MutableState<Long>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The start time is set before the result is built, so the handler sharing this state reads
     * this visit's start.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        startTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("使用帮助")
        return UseHelpPageEffect(activity, startTime)
    }
}
