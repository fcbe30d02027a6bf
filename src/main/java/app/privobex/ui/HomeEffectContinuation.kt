/*
 * After a 200 ms pause, scrolls a ScrollState so that its position equals a target height,
 * retrying while the content is still too short. start launches AutoScrollLoop on the given scope.
 * Both providers are lambdas, so each check reads the current ScrollState and target.
 */
package app.privobex.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//region 高度
class HomeEffectContinuation(
    private val scope: CoroutineScope,
    private val scrollState: () -> ScrollState,
    private val heightState: () -> State<Int>,
) {
    fun start() {
        scope.launch {
            AutoScrollLoop(scrollState, heightState).run()
        }
    }

    // Waits (up to 5 tries, 200 ms apart) until the content is tall enough, then scrolls to the target offset.
    class AutoScrollLoop(
        private val scrollState: () -> ScrollState,
        private val heightState: () -> State<Int>,
    ) {
        suspend fun run() {
            delay(200)
            var retry = 0
            while (true) {
                val state = scrollState()
                val target = heightState().value
                // A maxValue below the target means the offset can't be reached yet. After the
                // fifth failed check, the loop stops without scrolling.
                if (state.maxValue < target) {
                    if (++retry >= 5) break
                    delay(200)
                } else {
                    // Scrolls by the difference. For example, value 50 and target 300 scroll 250
                    // px, and a negative difference scrolls back.
                    state.scrollBy((target - state.value).toFloat())
                    break
                }
            }
        }
    }
}
//endregion
