/*
 * Start-side effect for the news detail page. It calls c_2.b, c_2.a and c_2.c in that order, each
 * with the timer state and the theme colour currently held in timeHolder. It then records the
 * start time, reports the page start to MobclickAgent, and passes the same state and data to the
 * NewsPageEndEffect it returns.
 */
package app.privobex.ui2

import ae.c_2
import ae.d_2
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.theme.ColorScheme
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlin.jvm.internal.Ref

internal class PageStartEffect2(
    private val timerState: d_2,
    private val timeHolder: Ref.ObjectRef<ColorScheme>,
    private val data: VelneNixData?,
    private val startTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        c_2.b(timerState, timeHolder.element.themeColor)
        c_2.a(timerState, timeHolder.element.themeColor)
        c_2.c(timerState, timeHolder.element.themeColor)
        startTime.value = System.currentTimeMillis()
        // With no data or no title, the page is reported under the text "null".
        MobclickAgent.onPageStart(data?.title.toString())
        return NewsPageEndEffect(activity, startTime, data)
    }

}
