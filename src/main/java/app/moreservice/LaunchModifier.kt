/*
 * Makes a modifier scroll the list to index when tapped, with no ripple. The click handler
 * LaunchResetAction starts a coroutine in scope, and DelayedResetJob runs the scroll inside it.
 */
package app.moreservice

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LaunchModifier(

    val scope: CoroutineScope,

    val listState: LazyListState,

    val index: Int

) {

    /**
     * The interaction source is remembered here, and the action is rebuilt on each recomposition
     * with the current scope, list state and index.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = LaunchResetAction(
                scope = scope,
                listState = listState,
                index = index
            )
        )

}
