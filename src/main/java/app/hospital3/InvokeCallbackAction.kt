package app.hospital3

class InvokeCallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * Calls callback with no checks and no debounce.
     */
    override fun invoke() {
        callback()
    }
}
