/*
 * No-argument action that sets the held text state to empty.
 */
package app.register

import l0.MutableState

internal class ClearTextStateAction(
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
