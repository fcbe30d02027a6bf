/*
 * Stores each string passed in as the new text state value.
 */
package app.callbacks

import n0.l1_2

class SetTextAction(val textState: l1_2<String>): Function1<String, Unit> {
    override fun invoke(it: String) {
        textState.value = it
    }
}
