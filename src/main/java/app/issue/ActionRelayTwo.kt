/*
 * Wraps a no-argument action as a function object that simply calls it.
 */
package app.issue

/**
 * 动作转发器（无参数）
 */
class ActionRelayTwo(
    private val action: () -> Unit  // 原始动作
) : () -> Unit {
    override fun invoke() = action()  // 直接执行动作
}
