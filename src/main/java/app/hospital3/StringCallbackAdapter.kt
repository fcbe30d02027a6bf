/*
 * Function1 that forwards each string it receives, unchanged, to onValue.
 */
package app.hospital3

class StringCallbackAdapter(
    private val onValue: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onValue(value)
    }
}
