/*
 * Wraps a Modifier with a click handler that shows no ripple and passes the stored
 * NoticeCenterInfo to onClick only when AppUtils2.isFastClick returns false.
 */
package notice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.util2.AppUtils2

class NoticeCenterClickableModifier(
    private val onClick: (NoticeCenterInfo) -> Unit,
    private val info: NoticeCenterInfo
) {
    // 无点击水波纹效果，并防止快速重复点击
    fun toModifier(modifier: Modifier): Modifier {
        // composed is required so that remember can keep one interaction source per composition
        // site.
        return modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                if (!AppUtils2.isFastClick()) {
                    onClick(info)
                }
            }
        }
    }
}
