/*
 * Click callback that sets the shared Boolean state to true, which recomposes its readers if the
 * value was false.
 */
package app.moreservice

import androidx.compose.runtime.MutableState

class SetTrueAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        state.value = true
    }
}
