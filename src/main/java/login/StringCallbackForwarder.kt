/*
 * Wraps a String callback; invoking the wrapper passes the value through unchanged.
 */
package login

class StringCallbackForwarder(private val callback: kotlin.jvm.functions.Function1<String, Unit>) : kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(value: String) {
        callback(value)
    }
}
