/*
 * Wraps a no-argument click callback in a function object that forwards every call.
 */
package app.moreservice

class ClickCallbackWrapper(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
