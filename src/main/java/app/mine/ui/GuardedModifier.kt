/*
 * Adds a Modifier extension that makes an element clickable with no indication. Each tap goes
 * through LoginGuard, which runs the stored action only when isDoubleClick() returns false.
 */
package app.mine.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * @param action 是一个函数，表示你希望在点击时触发的操作
 * 为 Modifier 添加一个 guarded 方法，用于封装非双击的点击操作，并禁用 clickable 默认的视觉反馈（如涟漪效果）
 */
private class GuardedModifier(private val action: () -> Unit) {
    fun Modifier.guarded(): Modifier = composed {
        // composed gives each use site its own remembered interaction source.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = LoginGuard(action)
        )
    }
}
