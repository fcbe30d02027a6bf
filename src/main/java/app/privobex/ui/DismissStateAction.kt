/*
 * Callback that hides whatever its shared Boolean state controls by setting it to false.
 */
package app.privobex.ui

import androidx.compose.runtime.MutableState

class DismissStateAction(
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        visibleState.value = false
    }
}
