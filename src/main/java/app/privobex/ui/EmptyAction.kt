/*
 * A shared no-op click callback for places that require a handler.
 */
package app.privobex.ui

internal object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
