/*
 * Enter side of the handbook page's DisposableEffect. It colours the system bars, records the
 * enter time in the shared MutableState and starts the Umeng page. It then hands that same state
 * to GuidePageTracker, which reads it on dispose.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref
import statusbar.SystemBarHelper
import app.systembar.SystemBarStyle
import theme.ThemeColors

/** 办事指南页进入回调：由 DisposableEffect 使用，返回 [GuidePageTracker] 做离开收尾。 */
class HandbookPageEffect(
    private val prefs: SystemBarStyle,
    private val sessionHolder: Ref.ObjectRef<ThemeColors>,
    private val enterTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The status bar takes a fixed blue, while the navigation bar follows the theme's primary
        // colour from sessionHolder.
        val targetStatusBarColor = Color(0xFF2F79F8)
        SystemBarHelper.setStatusBarColor(prefs, targetStatusBarColor)
        val bottomColor = sessionHolder.element.primary
        SystemBarHelper.setNavigationBarColor(prefs, bottomColor)
        val current = System.currentTimeMillis()
        enterTime.value = current
        MobclickAgent.onPageStart("办事指南")
        return GuidePageTracker(activity, enterTime)
    }
}
