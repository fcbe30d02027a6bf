/*
 * Each tick launches the scroll as its own coroutine in scope, so the loop never waits for an
 * animation to finish.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState
import com.wy.gxyibaoapplication.bean.HomeCarousel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Advances the banner to the next page every 5 seconds, wrapping to the first page
suspend fun scrollBannerLoop(
  loopBanner: Ref.BooleanRef,
  homeBannerListData: Ref.ObjectRef<State<ArrayList<HomeCarousel>?>>,
  pagerState: PagerState,
  scope: CoroutineScope,
) {
  if (loopBanner.element) {
    delay(5000)
    while (true) {
      if (homeBannerListData.element.value != null) {
        if (pagerState.pageCount > 1) {
          val nextPager = Ref.IntRef()
          nextPager.element = pagerState.currentPage + 1
          // Example: pageCount 3 and currentPage 2 give 3, which wraps to page 0.
          if (nextPager.element >= pagerState.pageCount) {
            nextPager.element = 0
          }
          scope.launch {
            pagerState.animateScrollToPage(nextPager.element)
          }
        }
      }
      // The flag is checked only after a tick, so clearing it during a wait still allows one more
      // page change.
      if (!loopBanner.element) {
        return
      }
      delay(5000)
    }
  }
}
