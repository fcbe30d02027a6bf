package app.hospital3

class ForwardInvokeAction(private val callback1: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Calls callback1 with no checks and no debounce.
        callback1()
    }
}
