/*
 * A change handler that writes each new text into the given state with no length check, unlike
 * TextLimitHandler.
 */
package app.issue

import androidx.compose.runtime.MutableState

/**
 * 文本状态设置器
 * 确保：文本值被更新到可变状态
 */
class TextStateSetter(
    private val textState: MutableState<String>  // 文本状态
) : (String) -> Unit {
    override fun invoke(newText: String) {
        textState.value = newText  // 更新文本值
    }
}
