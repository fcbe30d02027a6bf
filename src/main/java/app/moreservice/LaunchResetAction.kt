/*
 * Launching in scope lets the click return at once while the animated scroll continues. Cancelling
 * the scope stops the scroll.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchResetAction(

    val scope: CoroutineScope,

    val listState: LazyListState,

    val index: Int

) : () -> Unit {

    override fun invoke() {
        scope.launch {
            DelayedResetJob(listState, index).run()
        }
    }

}
