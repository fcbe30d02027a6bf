/*
 * A callback object that writes each string it receives into the wrapped MutableState.
 */
package app.privobex.ui2

import androidx.compose.runtime.MutableState

class TextStateUpdater(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(updatedText: String) {
        textState.value = updatedText
    }
}
