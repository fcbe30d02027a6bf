/*
 * Captures a scope, a ref, a target index and an Int state. On each invoke it wraps them in a new
 * MenuScrollEffect and passes that effect to ch.f_2.c with the same scope.
 */
package app.moreservice

import kotlin.jvm.internal.Ref

class ScrollToAreaAction(
    @JvmField val scope: ch.g0_2,
    @JvmField val stateHolder: Ref.ObjectRef<d0.q0_2>,
    @JvmField val index: Int,
    @JvmField val selectedIndexState: n0.l1_2<Int>
) : () -> Unit {
    override fun invoke() {
        val itemIndex = index
        val countState = selectedIndexState
        val listStateRef = stateHolder
        // The ref itself is handed over rather than its current element, and the last argument is
        // null.
        val effect = MenuScrollEffect(listStateRef, itemIndex, countState, null)
        // Starts the scroll in the given scope
        ch.f_2.c(scope, null, 0, effect, 3)
    }
}
