/*
 * Wraps a string callback and forwards each value to it unchanged.
 */
package app.hospital3

class StringCallbackAdapter2(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
