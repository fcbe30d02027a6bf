/*
 * Wraps a dismiss callback in a function object that forwards every call unchanged.
 */
package app.moreservice

class DismissCallbackWrapper(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
