/*
 * Starts About page tracking when its disposable effect enters composition. It stores the current
 * time in the shared enterTime state and marks the page start in MobclickAgent, then returns an
 * AboutPageTracker built from the activity and that same state.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

internal class AboutPageEffect(
    private val enterTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        enterTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("关于")
        return AboutPageTracker(activity, enterTime)
    }
}
