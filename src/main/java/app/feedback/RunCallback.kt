/*
 * Adapter that calls the stored callback each time it is invoked.
 */
package app.feedback

internal class RunCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
