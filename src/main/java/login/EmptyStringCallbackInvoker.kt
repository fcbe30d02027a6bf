/*
 * No-argument callback that always hands an empty string to onResult.
 */
package login

class EmptyStringCallbackInvoker(private val onResult: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult.invoke("")
    }
}
