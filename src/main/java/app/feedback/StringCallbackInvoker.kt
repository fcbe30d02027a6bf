/*
 * Binds a fixed string, so a call with no arguments passes it to onValueChange.
 */
package app.feedback

internal class StringCallbackInvoker(private val value: String, private val onValueChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onValueChange(value)
    }
}
