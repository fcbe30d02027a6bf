/*
 * Turns a String callback into a no-argument action that always passes the empty string.
 */
package app.login

class EmptyStringCallbackInvokerTwo(val callback: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        callback("")
    }
}
