package app.callbacks

/**
 * Passes each edited text through unchanged to the wrapped callback.
 */
class SearchTextChangeHandler(private val onTextChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        onTextChange(p1)
    }
}
