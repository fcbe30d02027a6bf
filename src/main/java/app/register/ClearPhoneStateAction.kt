/*
 * No-argument action that empties the held phone text state.
 */
package app.register

import l0.MutableState

internal class ClearPhoneStateAction(
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
