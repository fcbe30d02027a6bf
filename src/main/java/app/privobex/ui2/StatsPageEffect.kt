/*
 * Runs as the setup of a DisposableEffect for a Umeng-tracked page. It passes the current scheme's
 * a() value to ae.c_2's b, a and c, then stamps the start time and opens the page session. It
 * returns a DigitalPageDisposable that holds the same start-time state for teardown.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

class StatsPageEffect(private val transport: ae.d_2, private val colors: Ref.ObjectRef<ej.a_2>, private val startTime: MutableState<Long>, private val activity: ComponentActivity) {
         operator fun invoke(scope: DisposableEffectScope): Any {
            val color = colors.element.a()
            ae.c_2.b(transport, color)
            ae.c_2.a(transport, colors.element.a())
            ae.c_2.c(transport, colors.element.a())
            startTime.value = System.currentTimeMillis()
            MobclickAgent.onPageStart("数字影像-H5")
            return DigitalPageDisposable(activity, startTime)
        }
}
