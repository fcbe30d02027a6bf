/*
 * Wraps a no-argument lambda so it can be held as an object and called through invoke.
 */
package app.hospital3

internal class NoArgInvoker(
    private val action: () -> Unit
) {
    operator fun invoke() {
        action()
    }
}
