/*
 * Effect body for the help page: stores the current time in the shared state, opens an analytics
 * page, and returns UseHelpPageDisposable, which gets the same activity and state.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope
import com.umeng.analytics.MobclickAgent

class HelpPageEffect(
    val activity: ComponentActivity,
    val pageStartTime: MutableState<Long>,
): Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        pageStartTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("使用帮助")//统计页面
        return UseHelpPageDisposable(activity, pageStartTime)
    }
}
