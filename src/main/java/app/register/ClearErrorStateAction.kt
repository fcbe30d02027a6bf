/*
 * No-argument action that clears the held error text to empty.
 */
package app.register

import l0.MutableState

internal class ClearErrorStateAction(
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
