/*
 * A shared callback that does nothing, for places that need a () -> Unit.
 */
package app.privobex.ui

object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
