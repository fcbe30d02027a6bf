/*
 * Function object whose invocation just calls the wrapped action, unchanged.
 */
package app.melrofen

internal class DismissAction(
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() { action() }
}
