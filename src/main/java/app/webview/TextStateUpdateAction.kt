/*
 * Puts the text into textState first, then calls onChange with the index and the same text, so
 * listeners already see the new state.
 */
package app.webview

import androidx.compose.runtime.MutableState

internal class TextStateUpdateAction(
    private val text: String,
    private val onChange: (Int, String) -> Unit,
    private val index: Int,
    private val textState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        with(textState) {
            value = text
        }
        with(onChange) {
            invoke(index, text)
        }
    }
}
