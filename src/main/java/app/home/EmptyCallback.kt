/*
 * Offers one shared callback instance that does nothing when invoked.
 */
package app.home

class EmptyCallback private constructor() : () -> Unit {
    override fun invoke() = Unit
    companion object { val instance = EmptyCallback() }
}
