/*
 * Polls every 200 ms, up to five times, until the scroll state has something to scroll, then
 * scrolls to the stored index and stops. Both holders are read afresh on each pass, so
 * replacements are seen.
 */
package app.dralatro.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class HomePollLoop(
    private val scrollState: Ref.ObjectRef<ScrollState>,
    private val index: Ref.ObjectRef<State<Int>>
) {
    private var attempts = 0
    private var done = false

    // Waits until the scroll state has content to scroll, then restores the position once.
    suspend fun run() {
        // After five empty passes, about one second, it gives up without scrolling.
        while (!done && attempts < MAX_POLL_ATTEMPTS) {
            delay(200)
            attempts++
            val scroll = scrollState.element
            // maxValue stays 0 until content exceeds the viewport, and ScrollState clamps targets
            // to that range, so scrolling any earlier would land at 0.
            if (scroll.maxValue > 0) {
                scroll.scrollTo(index.element.value)
                done = true
            }
        }
    }

    private companion object {
        const val MAX_POLL_ATTEMPTS = 5
    }
}
