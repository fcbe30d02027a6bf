/*
 * Serves as a DisposableEffect body. On entry it stores the current millis in startTime and opens
 * Umeng page tracking. The returned result passes that stored value to YouMengUtil.customEvent and
 * closes tracking when the effect leaves composition.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

class HomePageTimerEffect(private val activity: ComponentActivity, private val startTime: MutableState<Long>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // startTime is a MutableState that the anonymous disposer reads later, so dispose sees the
        // value written here unless something else overwrites it first.
        startTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("首页-大字版")
        return object : DisposableEffectResult{
            override fun dispose() {
                // The page time is reported as the "Big_page" event. onPageEnd must use the same
                // page name as onPageStart.
                YouMengUtil.customEvent(activity,"Big_page",startTime.value)
                MobclickAgent.onPageEnd("首页-大字版")
            }

        }
    }
}
