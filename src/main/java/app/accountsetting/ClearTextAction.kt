/*
 * A no-argument callback that empties the given Compose text state whenever it is invoked.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState

class ClearTextAction(
    private val textState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
