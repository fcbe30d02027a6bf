/*
 * Compose wrapper that makes a Modifier clickable with no ripple. Each click launches
 * LaunchDelayedUpdate in the given scope to scroll state to index target.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class LaunchDelayedComposable(
    private val coroutineScope: CoroutineScope,
    private val state: LazyListState,
    private val target: Int,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered, so it survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = LaunchDelayedUpdate(
                coroutineScope,
                state,
                target
            )
        )
    }
}
