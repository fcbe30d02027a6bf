/*
 * Starts a 办事指南 page visit when its disposable effect runs: colors the status bar with a fixed
 * color and the navigation bar with the scheme's primary, opens the Umeng page session, and
 * returns the disposable that closes it.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme
import ae.Transport
import ae.setNavigationBarColor
import ae.setStatusBarColor
import kotlin.jvm.internal.Ref
import com.umeng.analytics.MobclickAgent

fun DisposableEffectScope.GuidePageTrackingEffect(
    tracker: Transport,
    appConfig: Ref.ObjectRef<ColorScheme>,
    visitStart: MutableState<Long>,
    activity: ComponentActivity
): DisposableEffectResult {
    val bgColor = Color(0xFF2F79F8)
    setStatusBarColor(tracker, bgColor)
    setNavigationBarColor(tracker, appConfig.element.primary)
    val startTime = System.currentTimeMillis()
    // Written into the state handed to the disposable, so its dispose reads this same value.
    visitStart.value = startTime
    MobclickAgent.onPageStart("办事指南")
    return GuidePageTrackingDisposable(activity, visitStart)
}
