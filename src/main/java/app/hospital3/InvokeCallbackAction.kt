package app.hospital3

class InvokeCallbackAction(
    private val callback4: () -> Unit
) : () -> Unit {
    /**
     * Calls callback4 with no checks and no debounce.
     */
    override fun invoke() {
        callback4()
    }
}
