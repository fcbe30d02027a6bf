/*
 * Adds a Modifier extension that makes an element clickable with no indication. Each tap goes to a
 * ServiceClick built on the stored nav controller.
 */
package app.mine.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import e4.v_2

/**
 * 自定义 点击事件的扩展函数
 */
private class ServiceModifier(
    private val navController: v_2
) {
    // 定义一个扩展函数，用于在 Modifier 上添加带有点击事件的修饰符
    // 该扩展函数使用自定义的点击逻辑，封装了 clickable 修饰符
    fun Modifier.serviceClick(): Modifier = composed {
        // remember keeps one interaction source per use site across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,  // 关闭默认的交互效果（例如涟漪效果）
            onClick = ServiceClick(navController)
        )
    }
}
