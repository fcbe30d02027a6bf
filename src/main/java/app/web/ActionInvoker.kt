package app.web

/**
 * 动作调用器
 *
 * 将无参数的Lambda表达式封装为一个Function0接口实现，
 * 允许通过标准方式调用该动作
 *
 * @param action 要执行的无参数Lambda表达式
 */
internal class ActionInvoker(
    private val action: () -> Unit
) : Function0<Unit> {
    /**
     * 执行封装的动作
     */
    override fun invoke() {
        // Every call runs the action again. Its exceptions reach the caller.
        action()
    }
}
