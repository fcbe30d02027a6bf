/*
 * Builds a click modifier that shows no ripple and, on each click, checks the account level and
 * reports a failure through the supplied callback.
 */
package hospital.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickGuardModifier(
    private val onClickGuard: (String) -> Unit
) {
    // 无点击水波纹，点击时检查等级
    @Composable
    fun invoke(composed: Modifier): Modifier {
        // The interaction source is remembered so the same instance survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = LevelGuardAction(onClickGuard)
        )
    }
}
