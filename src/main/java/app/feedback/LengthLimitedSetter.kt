/*
 * Updates the text state only when the new text has 300 characters or fewer; longer input is
 * dropped.
 */
package app.feedback

import androidx.compose.runtime.MutableState

internal class LengthLimitedSetter(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length < 301) {
            textState.value = text
        }
    }
}
