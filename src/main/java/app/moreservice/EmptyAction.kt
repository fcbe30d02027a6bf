/*
 * Does nothing when invoked; EmptyComposedModifier passes it as its click handler.
 */
package app.moreservice

class EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
