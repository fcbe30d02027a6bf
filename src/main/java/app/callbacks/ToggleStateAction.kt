/*
 * Each call negates the state, so two calls restore the original.
 */
package app.callbacks

import n0.l1_2

class ToggleStateAction(val state: l1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = !state.value
    }
}
