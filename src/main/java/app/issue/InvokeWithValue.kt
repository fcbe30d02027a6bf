/*
 * Binds a fixed string to a callback, giving a no-argument action.
 */
package app.issue

/**
 * 带值的动作调用器
 */
class InvokeWithValue(
    private val value: String,                  // 要传递的值
    private val callback: (String) -> Unit      // 回调函数
) : () -> Unit {
    override fun invoke() = callback(value)  // 调用回调并传递值
}
