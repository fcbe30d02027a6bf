/*
 * Enter side of the news page's DisposableEffect. It paints the status, navigation and all system
 * bars with the theme's primary colour, stores the enter time in the shared state and starts the
 * Umeng page. It returns NewsPageTracker to close the visit.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref
import statusbar.SystemBarHelper
import app.systembar.SystemBarStyle
import theme.ThemeColors

/** 医保新闻页进入回调：由 DisposableEffect 使用，返回 [NewsPageTracker] 做离开收尾。 */
class NewsPageEffect(
    private val prefs: SystemBarStyle,
    private val sessionHolder: Ref.ObjectRef<ThemeColors>,
    private val enterTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val targetStatusBarColor = sessionHolder.element.primary
        SystemBarHelper.setStatusBarColor(prefs, targetStatusBarColor)
        val bottomColor = sessionHolder.element.primary
        SystemBarHelper.setNavigationBarColor(prefs, bottomColor)
        SystemBarHelper.setAllBarColors(prefs, sessionHolder.element.primary)
        // The timestamp is stored before the tracker is returned, because NewsPageTracker reads
        // enterTime.value on dispose to report the visit.
        val current = System.currentTimeMillis()
        enterTime.value = current
        MobclickAgent.onPageStart("医保新闻")
        return NewsPageTracker(activity, enterTime)
    }
}
