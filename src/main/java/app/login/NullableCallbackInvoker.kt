/*
 * Runs the held callback if there is one; with a null callback the action does nothing.
 */
package app.login

class NullableCallbackInvoker(val callback: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        callback?.invoke()
    }
}
