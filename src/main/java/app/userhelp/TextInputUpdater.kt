/*
 * Text-field change handler that copies each new input string into askState.
 */
package app.userhelp

import androidx.compose.runtime.MutableState

class TextInputUpdater(
    private val askState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        askState.value = input
    }
}
