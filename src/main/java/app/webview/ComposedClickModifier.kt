/*
 * Composed-modifier body with the same steps as the capture and pick-file variants. The click only
 * forwards to the constructor's action, wrapped in a lambda, and the key passed to x.j_2.a
 * differs.
 */
package app.webview

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposedClickModifier(
    // 点击时要触发的操作回调
    private val action: () -> Unit
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        // 存储交互源以抑制涟漪效果
        val remembered = x.j_2.a(
            p3 as Number,
            modifier,
            "\$this\$composed",
            composer,
            -2053326574,
            -492369756
        )
        // Composer.Empty leads to a new source from x.w_2.a.
        val interactionSource = if (remembered === Composer.Empty) x.w_2.a(composer) else remembered
        composer.E()
        // 应用可点击操作以处理点击事件而不产生视觉效果
        val clickable = x.v_2.c(
            modifier,
            interactionSource as MutableInteractionSource,
            null,
            false,
            null,
            { action.invoke() },
            28
        )
        composer.E()
        return clickable
    }
}
