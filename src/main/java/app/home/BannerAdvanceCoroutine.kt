/*
 * Smoothly scrolls the banner pager to one page, landing exactly on it with no offset.
 */
package app.home

import com.google.accompanist.pager.PagerState

internal suspend fun bannerAdvanceCoroutine(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(
        page = page,
        pageOffset = 0f,
    )
}
