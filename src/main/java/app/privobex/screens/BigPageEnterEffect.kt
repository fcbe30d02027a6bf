/*
 * Tracks how long a screen stays visible, run as a Compose disposable effect. On entry it stores
 * the current time in the shared state and opens an analytics page session with MobclickAgent. On
 * disposal it reports the page duration and then closes that session.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.analytics.reportPageDuration
import com.umeng.analytics.MobclickAgent

class BigPageEnterEffect(private val activity: ComponentActivity, private val enterTimeState: MutableState<Long>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        val now = System.currentTimeMillis()
        enterTimeState.value = now
        MobclickAgent.onPageStart("首页-大字版")
        return object : DisposableEffectResult {
            override fun dispose() {
                val exit = enterTimeState.value
                // Reads back the timestamp stored on entry. reportPageDuration receives that start
                // time along with the activity and the "Big_page" key.
                reportPageDuration(activity, "Big_page", exit)
                MobclickAgent.onPageEnd("首页-大字版")
            }
        }
    }
}
