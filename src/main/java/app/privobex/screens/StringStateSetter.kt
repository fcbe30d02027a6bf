/*
 * Callback that writes each received string into the given state, so that readers of the state
 * recompose.
 */
package app.privobex.screens

import androidx.compose.runtime.MutableState

internal class StringStateSetter(
    private val valueState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(factor: String) {
        valueState.value = factor
    }

}
