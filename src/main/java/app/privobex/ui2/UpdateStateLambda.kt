/*
 * Writes each received string into the held MutableState, replacing its previous value.
 */
package app.privobex.ui2

import androidx.compose.runtime.MutableState

class UpdateStateLambda(
    private val stateHolder: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        stateHolder.value = value
    }
}
