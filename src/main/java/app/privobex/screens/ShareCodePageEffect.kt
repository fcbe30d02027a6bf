/*
 * Starts the share-code page when its disposable effect enters composition. It sets the status,
 * navigation and system bars to the theme's primary color, records the entry time in the shared
 * state, and marks the page start in MobclickAgent. The returned ShareCodeDisposable reads that
 * same state on disposal, so the time written here is the one it reports.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.systembar.SystemBarColors
import app.systembar.SystemBarStyle
import com.umeng.analytics.MobclickAgent
import theme.ThemeColors

internal class ShareCodePageEffect(
    private val tracker: SystemBarStyle,
    private val sessionRef: ThemeColors,
    private val pageTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        SystemBarColors.setStatusBarColor(tracker, sessionRef.primary)
        SystemBarColors.setNavigationBarColor(tracker, sessionRef.primary)
        SystemBarColors.setSystemBarsColor(tracker, sessionRef.primary)
        pageTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("分享二维码")
        return ShareCodeDisposable(activity, pageTime)
    }

}
