/*
 * Flips the isExpanded flag on each invocation, reading its current value first.
 */
package app.userhelp

import androidx.compose.runtime.MutableState

class ToggleBooleanAction(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
