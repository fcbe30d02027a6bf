/*
 * Stores in animateExpand the negation of the isExpanded helper's result for that same state.
 */
package app.userhelp

import androidx.compose.runtime.MutableState

class ToggleFlagAction(private val animateExpand: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        animateExpand.value = !isExpanded(animateExpand)
    }
}
