/*
 * Clears a shared Compose Boolean state each time it is invoked.
 */
package accountsetting

import androidx.compose.runtime.MutableState

/**
 * Resets [flagState] to false.
 */
class ResetFlagAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
