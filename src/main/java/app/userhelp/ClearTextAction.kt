/*
 * Resets the shared question input by writing an empty string into askState.
 */
package app.userhelp

import androidx.compose.runtime.MutableState

class ClearTextAction(
    private val askState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        askState.value = ""
    }
}
