/*
 * Cycles the notification list into the view model's searchState while runningFlag stays true, and
 * checks the flag again on each pass. newsPageState holds the index of the next item to show and
 * wraps to zero after the last one. An empty list leaves searchState untouched.
 */
package app.dralatro.home

import androidx.activity.k_2
import app.dralatro.news.HZNotificationData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import kotlin.jvm.internal.Ref
import n0.b3_2
import n0.l1_2

suspend fun rotateNewsCards(
    runningFlag: Ref.BooleanRef,
    newsListState: Ref.ObjectRef<b3_2<ArrayList<HZNotificationData>>>,
    viewModel: HomeViewModel,
    newsPageState: l1_2<Int>,
) {
    while (runningFlag.element) {
        if (newsListState.element.value.isNotEmpty()) {
            // With three items, the shown index goes 0, 1, 2; the index then reaches 3 and takes
            // the else branch.
            if (newsPageState.value < newsListState.element.value.size) {
                viewModel.searchState.value = newsListState.element.value[newsPageState.value]
                newsPageState.value += 1
            } else {
                // Resetting here also covers a list that shrank below the saved index, so the read
                // below stays in range.
                newsPageState.value = 0
                viewModel.searchState.value = newsListState.element.value[newsPageState.value]
                newsPageState.value += 1
            }
            // pause before showing the next item
            k_2.q(3000L)
        }
        k_2.q(1000L)
    }
}
