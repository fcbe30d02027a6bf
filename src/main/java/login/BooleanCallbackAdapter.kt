/*
 * Casts each value to Boolean before forwarding; null or other types throw.
 */
package login

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback.invoke(value as Boolean)
    }
}
