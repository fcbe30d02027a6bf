/*
 * Closes a 首页 page visit when its effect is disposed, first sending the value held in the shared
 * state as a Home_page custom event, then ending the Umeng page session.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class HomePageTrackingDisposable(
    private val activity: ComponentActivity,
    private val elapsedSeconds: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        val elapsed = elapsedSeconds.value
        YouMengUtil.customEvent(activity, "Home_page", elapsed)
        MobclickAgent.onPageEnd("首页")
    }
}
