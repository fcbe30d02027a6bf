/*
 * Invoking sets the given text state to an empty string.
 */
package app.callbacks

import n0.l1_2

class ClearTextAction(val textState: l1_2<String>): Function0<Unit> {
    override fun invoke() {
        textState.value = ""
    }
}
