/*
 * A DisposableEffect body that passes the session host and the theme's current primary color to
 * ae.c_2.b, then a, then c, and returns a NoOpDisposable.
 */
package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

class SessionSyncEffect(
    private val sessionHost: ae.d_2,
    private val stateHolder: Ref.ObjectRef<ColorScheme>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * stateHolder.element is read at each call, so the three calls get the color current when the
     * effect runs.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        ae.c_2.b(
            sessionHost,
            stateHolder.element.primary
        )
        ae.c_2.a(
            sessionHost,
            stateHolder.element.primary
        )
        ae.c_2.c(
            sessionHost,
            stateHolder.element.primary
        )
        return NoOpDisposable()
    }
}
