/*
 * Passes each received string unchanged to onForward and does nothing else.
 */
package app.hospital3

internal class ForwardingStringHandler(
    private val onForward: (String) -> Unit
) {
    operator fun invoke(value: String) {
        onForward(value)
    }
}
