package talriro

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * 选择修饰符Lambda
 * 用于为卡片添加点击事件
 *
 * @property state 可变状态，存储当前选中的标签
 */
class SelectionModifierLambda(
    private val state: MutableState<String>
) {
    /**
     * 为指定的 Modifier 添加选择切换的点击事件（无点击指示效果）
     *
     * @param modifier Modifier 对象，作为 composed 的接收者
     * @return 添加了点击事件的 Modifier
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // 为 Modifier 添加点击事件
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ToggleSelectionAction(state)
        )
    }
}
