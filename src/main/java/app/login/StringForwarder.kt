/*
 * Passes each string unchanged to the wrapped callback.
 */
package app.login

internal class StringForwarder(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        callback(id)
    }
}
