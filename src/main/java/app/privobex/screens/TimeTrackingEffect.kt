/*
 * Applies the theme's primary colour to the status, navigation and system bars when its
 * DisposableEffect starts. It returns a no-op result, so the colours stay as set after disposal.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.systembar.SystemBarStyle
import theme.ThemeColors
import kotlin.jvm.internal.Ref.ObjectRef

internal class TimeTrackingEffect(
    private val prefs: SystemBarStyle,
    private val timer: ObjectRef<ThemeColors>,
) {

    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // timer.element is read anew on each call, so the colours follow whatever theme the ref
        // holds when the effect starts.
        prefs.setStatusBarColor(timer.element.primary)
        prefs.setNavigationBarColor(timer.element.primary)
        prefs.setSystemBarsColor(timer.element.primary)
        return NoOpDisposable2()
    }
}
