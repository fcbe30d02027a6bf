/*
 * Click callback that only sets the shared visibility flag to true.
 */
package app.moreservice

import androidx.compose.runtime.MutableState

class ShowFlagAction(
    val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        visibleState.value = true
    }

}
