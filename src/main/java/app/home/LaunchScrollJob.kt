package app.home

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import z.z2_2

internal class LaunchScrollJob(
    private val scope: CoroutineScope,
    private val pagerState: Ref.ObjectRef<z2_2>,
    private val currentPage: Ref.ObjectRef<State<Int>>,
) {
    fun start() {
        // Waits until the scroll range reaches the current page, then scrolls there; gives up after five tries.
        scope.launch {
            var launchCount = 0
            while (launchCount < 5) {
                // Each check follows a 200 ms wait, so tries land near 200, 400, and so on up to
                // 1000 ms.
                delay(200L)
                launchCount++
                if (pagerState.element.d() >= currentPage.element.value) {
                    pagerState.element.f(currentPage.element.value)
                    break
                }
            }
        }
    }
}
