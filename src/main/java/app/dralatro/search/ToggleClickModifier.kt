/*
 * Provides the factory for Modifier.composed that makes the header row clickable; each tap flips
 * the expanded flag through ToggleFlagAction.
 */
package app.dralatro.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** 构造点击切换展开状态的修饰符（无点击指示效果），委托给 ToggleFlagAction 处理点击行为。 */
class ToggleClickModifier(
    private val expandedState: MutableState<Boolean>
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the interaction source survives recomposition at each composed call site.
        val interactionSource = remember { MutableInteractionSource() }
        val action = ToggleFlagAction(expandedState)
        // A null indication shows no ripple or press highlight on tap.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = action
        )
    }
}
