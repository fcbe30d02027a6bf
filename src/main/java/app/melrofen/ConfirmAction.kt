/*
 * Function object that forwards each invocation to the wrapped action unchanged.
 */
package app.melrofen

internal class ConfirmAction(
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() { action() }
}
