/*
 * Turns a String callback into a no-argument action that always passes the empty string.
 */
package app.login

class EmptyStringCallbackInvoker(val callback: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        callback("")
    }
}
