/*
 * Adapts a no-argument callback to a Function0 object that forwards each call.
 */
package app.home

/**
 * 调用传入的无参点击回调。
 */
internal class InvokeAction(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke();
    }
}
