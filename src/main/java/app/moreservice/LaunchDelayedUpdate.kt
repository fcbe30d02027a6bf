/*
 * Click callback that starts a coroutine in coroutineScope and runs DelayedStateUpdateCoroutine
 * there. This is needed because scrollToItem suspends and an onClick lambda cannot.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDelayedUpdate(
    private val coroutineScope: CoroutineScope,
    private val state: LazyListState,
    private val target: Int,
) : () -> Unit {

    override fun invoke() {
        // launch returns at once, and nothing waits for the scroll to finish.
        coroutineScope.launch {
            DelayedStateUpdateCoroutine(
                state,
                target
            ).run()
        }
    }
}
