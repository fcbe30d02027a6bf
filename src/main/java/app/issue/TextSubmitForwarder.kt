/*
 * Hands each string it receives to the wrapped callback, unchanged.
 */
package app.issue

internal class TextSubmitForwarder(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        callback(text)
    }
}
