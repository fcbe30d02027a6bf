/*
 * Clears the held text by setting its state to an empty string.
 */
package app.register

class ClearTextAction(private val textState: androidx.compose.runtime.MutableState<String>) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
