/*
 * Runs the wrapped click callback when present; a null callback makes each call a no-op.
 */
package app.findpassword

class OptionalCallbackInvoker(private val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
