/*
 * No-argument callback that always passes an empty string to the wrapped callback.
 */
package login

class StringCallbackAdapter(private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke("")
    }
}
