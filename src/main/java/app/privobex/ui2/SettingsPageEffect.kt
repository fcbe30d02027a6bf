/*
 * Disposable effect for the settings page. It paints the status bar, navigation bar and all system
 * bars with the current scheme's primary color. It then stamps the start time, starts the "设置"
 * page, and returns PageEndDisposable to record the visit on disposal.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import app.theme.ColorScheme
import kotlin.jvm.internal.Ref
import systembar.SystemBarColors
import systembar.SystemBarController

class SettingsPageEffect(
    private val settings: SystemBarController,
    private val colors: Ref.ObjectRef<ColorScheme>,
    private val startTimeState: MutableState<Long>,
    private val activity: ComponentActivity,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // colors.element is read each time the effect runs, so a scheme placed in the reference
        // beforehand is the one applied.
        SystemBarColors.setStatusBarColor(
            settings,
            colors.element.primary
        )
        SystemBarColors.setNavigationBarColor(
            settings,
            colors.element.primary
        )
        SystemBarColors.setSystemBarsColor(
            settings,
            colors.element.primary
        )
        // The timestamp must be set here, before disposal, because PageEndDisposable reads this
        // same state when the page closes.
        startTimeState.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("设置")
        return PageEndDisposable(activity, startTimeState)
    }
}
