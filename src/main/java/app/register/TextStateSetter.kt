/*
 * Callback that replaces the held text state with each given string.
 */
package app.register

import l0.MutableState

internal class TextStateSetter(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
