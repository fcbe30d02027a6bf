/*
 * Click handler that sets the given visibility state to false on every call.
 */
package app.moreservice

import androidx.compose.runtime.MutableState

class ResetVisibleAction(
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
         visibleState.value = false
    }
}
