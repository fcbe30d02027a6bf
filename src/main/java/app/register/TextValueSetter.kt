/*
 * Setter callback storing each incoming string as the text state's value.
 */
package app.register

import l0.MutableState

internal class TextValueSetter(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
