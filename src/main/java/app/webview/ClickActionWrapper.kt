/*
 * Runs the wrapped action when invoked, then logs a fixed click message.
 */
package app.webview

import logging.AppLogger

class ClickActionWrapper(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // 执行原始操作
        action()
        // 打印点击事件日志
        AppLogger.log("you click action")
    }
}
