/*
 * Input callback writing every received string straight into the text state.
 */
package app.register

import l0.MutableState

internal class TextInputSetter(
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
