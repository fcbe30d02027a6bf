package app.hospital3

/**
 * Passes each string to callback unchanged.
 */
class StringCallbackAdapter2(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback(p1)
    }
}
