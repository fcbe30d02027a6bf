/*
 * Flips a boolean expanded state on each call and, only when the new value is true, launches work
 * in the given scope on scrollState.
 */
package app.dralatro.home

import coroutines.util.g0_2
import n0.l1_2
import z.z2_2

class ToggleLaunchAction(
    private val scope: g0_2,
    private val expandedState: l1_2<Boolean>,
    private val scrollState: z2_2,
) : () -> Unit {
    override fun invoke() {
        val isExpanded = !expandedState.value
        expandedState.value = isExpanded
        // Collapsing launches nothing, so a second call only closes the state.
        if (expandedState.value) {
            // start a coroutine in the scope that animates the scroll state
            ch.f_2.c(scope, null, 0, {
                // The offset passed is Int.MAX_VALUE minus scrollState.e(); with e() at 100 that
                // is 2147483547.
                a0.y0_2.a(scrollState, Int.MAX_VALUE - scrollState.e(), y.q0_2<Float>(null, 7))
            }, 3)
        }
    }
}
