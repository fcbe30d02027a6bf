/*
 * A no-argument action that clears a field by passing an empty string to onClear.
 */
package app.login

class ClearInputAction(
    private val onClear: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClear("")
    }
}
