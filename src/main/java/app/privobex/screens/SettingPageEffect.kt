/*
 * Disposable-effect body for the settings page. It passes the bar colour of the AppColors in
 * timeSource to r1.r.g, f and h together with settings, records the start time and reports the
 * page start. It then returns a SettingPageDisposable over the same startTime, so the cleanup
 * reads this time.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import theme.AppColors
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SettingPageEffect(
    private val settings: y8.b_2,
    private val timeSource: Ref.ObjectRef<AppColors>,
    private val startTime: MutableState<Long>,
    private val activity: ComponentActivity
) : Lambda<DisposableEffectResult>(1),
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // timeSource.element is read at the moment the effect runs, so the AppColors held then is
        // the one used.
        r1.r.g(settings, timeSource.element.barColor())
        r1.r.f(settings, timeSource.element.barColor())
        r1.r.h(settings, timeSource.element.barColor())
        startTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("设置")
        return SettingPageDisposable(activity, startTime)
    }
}
