/*
 * A one-argument callback, such as a text change handler, that stores each new string in the given
 * state.
 */
package app.moreservice

import androidx.compose.runtime.MutableState

internal class TextValueSetter(
    private val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        textState.value = text
    }
}
