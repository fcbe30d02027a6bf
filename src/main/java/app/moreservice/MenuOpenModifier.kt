/*
 * Makes a modifier that sets visibleState to true on a tap, with no ripple. Nothing here ever sets
 * it back to false.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class MenuOpenModifier(
    val visibleState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ShowFlagAction(visibleState = visibleState)
        )

}
