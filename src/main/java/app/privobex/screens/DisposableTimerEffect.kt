/*
 * Invoking it sends the primary color from the shared theme ref to three r setters on the window,
 * then returns a fresh NoOpDisposable4.
 */
package app.privobex.screens

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.t0_2
import r1.r
import theme.ThemeColors
import app.systembar.b_2

class DisposableTimerEffect(
    private val window: b_2,
    private val timeSource: Ref.ObjectRef<ThemeColors>,
) : Lambda<Any>(1), Function1<t0_2, Any> {
    /**
     * scope is unused; the ref is read on each call.
     */
    override fun invoke(scope: t0_2): Any {
        // Apply the current theme color through the three setters
        r.g(window, timeSource.element.primary)
        r.f(window,timeSource.element.primary)
        r.h(window, timeSource.element.primary)
        return NoOpDisposable4()
    }
}
