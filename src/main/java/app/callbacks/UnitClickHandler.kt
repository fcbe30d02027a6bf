/*
 * Wraps a no-argument callback as an object that forwards each click.
 */
package app.callbacks

class UnitClickHandler(private val onClick: () -> Unit) : () -> Unit{
    override fun invoke() {
        onClick()
    }
}
