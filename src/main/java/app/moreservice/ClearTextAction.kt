/*
 * Click handler that sets the given text state to an empty string.
 */
package app.moreservice

import androidx.compose.runtime.MutableState

class ClearTextAction(
    private val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
         text.value = ""
    }

}
