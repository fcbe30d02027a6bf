/*
 * Clears an input by passing an empty string to the callback.
 */
package app.login

internal class ClearInputAction2(
    private val onInput: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onInput("")
    }
}
