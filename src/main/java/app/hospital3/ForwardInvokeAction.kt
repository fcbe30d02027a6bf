package app.hospital3

class ForwardInvokeAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Calls callback with no checks and no debounce.
        callback()
    }
}
