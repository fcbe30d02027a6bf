/*
 * Holds a () -> Unit callback and calls it once per invoke, with nothing added.
 */
package app.webview

/** 调用传入的回调 */
internal class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() { callback() }
}
