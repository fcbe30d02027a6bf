/*
 * Writes the value into the state first, then passes the stored flags and the same value to the
 * callback.
 */
package app.web

class SaveStateAndNotify(
    private val value: String,
    private val callback: (Int, String) -> Unit,
    private val flags: Int,
    private val state: n0.l1_2<String>,
) : () -> Unit {

    override fun invoke() {
        state.value = value
        callback(
            flags,
            value
        )
    }
}
