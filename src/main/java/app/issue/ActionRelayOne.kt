package app.issue

/**
 * 动作转发器（无参数）
 * 确保：无参动作被正确调用
 */
class ActionRelayOne(
    private val action: () -> Unit  // 原始动作
) : () -> Unit {
    /**
     * Each call runs the wrapped action once, passing nothing extra.
     */
    override fun invoke() = action()  // 直接执行动作
}
