/*
 * Wraps a text callback as an object that forwards each new text unchanged.
 */
package app.callbacks

class SearchTextChangeHandler(private val onTextChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onTextChange(text)
    }
}
