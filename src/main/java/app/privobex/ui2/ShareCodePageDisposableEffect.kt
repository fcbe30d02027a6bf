/*
 * Sets up the share-QR-code page when its effect starts: it paints the status, navigation and
 * system bars with the scheme's primary color, records the open time, and starts the analytics
 * page.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import app.theme.ColorScheme
import app.util.TimeTracker
import app.util.setNavigationBarColor
import app.util.setStatusBarColor
import app.util.setSystemBarsColor
import kotlin.jvm.internal.Ref

class ShareCodePageDisposableEffect(
    private val timeTracker: TimeTracker,
    private val statsHolder: Ref.ObjectRef<ColorScheme>,
    private val pagePevTime : MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // statsHolder.element is read when the effect starts, so the scheme in place at that
        // moment sets the colors.
        timeTracker.setStatusBarColor(statsHolder.element.primary)
        timeTracker.setNavigationBarColor(statsHolder.element.primary)
        timeTracker.setSystemBarsColor(statsHolder.element.primary)
        pagePevTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("分享二维码")
        // The returned ShareCodePageEffect shares pagePevTime and, on dispose, ends the same
        // analytics page name.
        return ShareCodePageEffect(activity, pagePevTime)
    }
}
