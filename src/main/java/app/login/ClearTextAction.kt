/*
 * Callback that clears text by passing an empty string to onClear.
 */
package app.login

internal class ClearTextAction(
    private val onClear: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClear("")
    }
}
