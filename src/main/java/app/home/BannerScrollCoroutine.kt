/*
 * Drives banner auto-scroll. It waits five seconds, then advances the pager one page every five
 * seconds, wrapping from the last page to the first, until the running flag is cleared.
 */
package app.home

import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState
import com.wy.gxyibaoapplication.bean.HomeCarousel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun bannerScrollCoroutine(
    running: kotlin.jvm.internal.Ref.BooleanRef,
    carouselState: kotlin.jvm.internal.Ref.ObjectRef<State<ArrayList<HomeCarousel>?>>,
    pagerState: PagerState,
    scope: CoroutineScope
) {
    if (!running.element) return
    delay(5000)

    while (true) {
        // A step is skipped while carousel data is null or there is at most one page.
        if (carouselState.element.value != null && pagerState.pageCount > 1) {
            val nextPageRef = kotlin.jvm.internal.Ref.IntRef()
            nextPageRef.element = pagerState.currentPage + 1
            // Wraps to the start: with 3 pages and current page 2, next is 3, reset to 0.
            if (nextPageRef.element >= pagerState.pageCount) {
                nextPageRef.element = 0
            }
            val targetPage = nextPageRef.element
            // The animation is launched rather than awaited, so it does not stretch the
            // five-second cadence.
            scope.launch {
                bannerAdvanceCoroutine(
                    pagerState = pagerState,
                    page = targetPage,
                )
            }
        }

        if (!running.element) return
        delay(5000)
    }
}
