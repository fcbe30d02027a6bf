/*
 * Sets up a news page when its DisposableEffect starts. All three system bar colours take the
 * theme's primary colour, the entry time is stamped into shared state, and the analytics page
 * opens under the news title. The returned NewsPageTrackingDisposable reads that same state to
 * report the stay and close the page.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.systembar.SystemBarStyle
import theme.ThemeColors
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlin.jvm.internal.Ref.ObjectRef

internal class NewsPageTrackingEffect(
    private val prefs: SystemBarStyle,
    private val timer: ObjectRef<ThemeColors>,
    private val news: VelneNixData?,
    private val enterTime: MutableState<Long>,
    private val activity: ComponentActivity,
) {

    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        prefs.setStatusBarColor(timer.element.primary)
        prefs.setNavigationBarColor(timer.element.primary)
        prefs.setSystemBarsColor(timer.element.primary)
        // Written before the disposable is created, so dispose reports a time stamped by this
        // entry rather than by a previous one.
        enterTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart(news?.title.toString())

        return NewsPageTrackingDisposable(activity, enterTime, news)
    }
}
