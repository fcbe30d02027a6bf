/*
 * Text-change callback that stores each new string in the held state.
 */
package app.register

import l0.MutableState

internal class TextFieldSetter(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
