/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package app.melrofen

internal class ActionRunner(
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
