/*
 * Holds a () -> Unit and forwards each invoke to it unchanged, adding no other logic.
 */
package app.webview

/** 调用传入的动作 */
internal class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
