/*
 * Callback that writes each string it receives into the captured state, replacing the previous
 * value.
 */
package app.privobex.ui2

import androidx.compose.runtime.MutableState

class UpdateStringLambda(
    private val state: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        state.value = newValue
    }
}
