package talriro

import androidx.compose.runtime.MutableState

/**
 * 切换选择动作
 * 处理标签的选择切换逻辑
 *
 * @property state 可变状态，存储当前选中的标签
 */
class ToggleSelectionAction(
    private val state: MutableState<String>
) : () -> Unit {
    /**
     * 执行标签选择切换
     * 在 A 和 B 之间切换
     */
    override fun invoke() {
        val label = state.value
        // Any value other than "A" switches to "A", not only "B".
        state.value = if (label == "A") "B" else "A"
    }
}
