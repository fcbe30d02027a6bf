/*
 * Sets isExpanded to the negation of what the isExpanded helper returns for it.
 */
package app.userhelp

import androidx.compose.runtime.MutableState

class ToggleExpandAction(private val isExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded(isExpanded)
    }
}
