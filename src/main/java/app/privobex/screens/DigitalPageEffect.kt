/*
 * Effect body for the digital page: passes the theme's primary color with systemBarStyle to three
 * calls, records the start time, opens an analytics page, and returns DigitalPageDisposable to
 * close that page.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref.ObjectRef
import theme.ThemeColors

class DigitalPageEffect(
    val systemBarStyle: y8.b_2,
    val themeColors: ObjectRef<ThemeColors>,
    val pageStartTime: MutableState<Long>,
    val activity: ComponentActivity,
): Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        r1.r.g(systemBarStyle, themeColors.element.primary)
        r1.r.f(systemBarStyle, themeColors.element.primary)
        r1.r.h(systemBarStyle, themeColors.element.primary)
        // The time goes into the shared MutableState, so the disposable, which reads it later,
        // sees this same value.
        pageStartTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("数字影像-H5")//统计页面
        return DigitalPageDisposable(activity, pageStartTime)
    }
}
