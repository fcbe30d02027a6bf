/*
 * Starts the home page when its disposable effect enters composition. Through the given
 * SystemBarStyle it paints the status bar a fixed ARGB color and the navigation bar the theme's
 * primary color. It then stores the entry time in the shared state and marks the page start in
 * MobclickAgent. The returned HomePageTracker receives the activity and that same enterTime state,
 * so it can read the recorded time at disposal.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.systembar.SystemBarColors
import app.systembar.SystemBarStyle
import com.umeng.analytics.MobclickAgent
import theme.ThemeColors

internal class HomePageEffect(
    private val tracker: SystemBarStyle,
    private val sessionRef: ThemeColors,
    private val enterTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        SystemBarColors.setStatusBarColor(tracker, Color(0xFF3D71E7))
        SystemBarColors.setNavigationBarColor(tracker, sessionRef.primary)
        enterTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("首页")
        return HomePageTracker(activity, enterTime)
    }

}
