/*
 * Change handler that writes any received text into the state without checks.
 */
package app.feedback

import androidx.compose.runtime.MutableState

internal class StringStateSetter(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
    }
}
