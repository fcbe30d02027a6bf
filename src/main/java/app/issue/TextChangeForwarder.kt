/*
 * Passes each text change to the wrapped callback, unchanged.
 */
package app.issue

internal class TextChangeForwarder(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        callback(text)
    }
}
