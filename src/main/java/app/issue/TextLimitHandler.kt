/*
 * Accepts input of at most 300 characters. A 300-character string is stored, while a 301-character
 * one is dropped and the previous text stays.
 */
package app.issue

import androidx.compose.runtime.MutableState

/**
 * 文本输入限制处理器
 * 确保：输入长度不超过300字符
 */
class TextLimitHandler(
    private val state: MutableState<String>  // 文本状态
) : (String) -> Unit {
    override fun invoke(input: String) {
        // 限制输入长度
        if (input.length < 301) {
            state.value = input
        }
        // 超过限制则忽略输入
    }
}
