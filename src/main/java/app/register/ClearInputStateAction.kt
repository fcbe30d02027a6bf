/*
 * No-argument action that resets the held input text to empty.
 */
package app.register

import l0.MutableState

internal class ClearInputStateAction(
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
