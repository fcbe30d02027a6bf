package app.mine.ui

import app.util2.isDoubleClick

/**
 * 这个类接收一个 Function0 类型的 action 参数，表示一个无参数、无返回值的函数（Kotlin 中的函数类型）
 * 在 invoke 方法中，会检查是否为双击事件（通过 isDoubleClick()）。如果不是双击事件，则触发传入的 action
 *
 * 通常用于防止用户快速多次触发同一操作
 */
private class LoginGuard(private val action : () -> Unit) : () -> Unit {
    /**
     * A tap flagged as a double click is dropped, not delayed or queued.
     */
    override fun invoke() {
        if (!isDoubleClick()) {
            action()
        }
    }
}
