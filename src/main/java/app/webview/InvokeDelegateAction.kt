/*
 * Wraps a function so that each call runs it unchanged, giving it a class type.
 */
package app.webview

class InvokeDelegateAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()  // 调用传入的操作
    }
}
