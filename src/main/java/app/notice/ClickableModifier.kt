/*
 * Wraps a Modifier so a tap on a notice item passes that item to onClick through ItemClickAction,
 * with no visual indication shown.
 */
package app.notice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class ClickableModifier(
    private val onClick: (NoticeCenterInfo) -> Unit,
    private val item: NoticeCenterInfo
) {

    operator fun invoke(modifier: Modifier): Modifier {
        // composed lets remember keep one interaction source per modified element across
        // recompositions.
        return modifier.composed {
            clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null,
                onClick = ItemClickAction(onClick, item)
            )
        }
    }

    
}
