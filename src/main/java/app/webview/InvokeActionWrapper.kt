/*
 * Adapts an action into a function object that only runs it.
 */
package app.webview

class InvokeActionWrapper(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // 执行原始操作
        action()

    }
}
