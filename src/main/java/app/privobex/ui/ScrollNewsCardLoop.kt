/*
 * While isRunning returns true, cycles through the news list, publishing one item at a time to the
 * view model's badgeFlow. newsIndex advances after each item and wraps back to 0 at the end.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class ScrollNewsCardLoop(
    private val isRunning: () -> Boolean,
    private val newsListState: () -> State<ArrayList<NewsBean>?>,
    private val viewModel: HomeViewModel,
    private val newsIndex: MutableState<Int>,
) {
    suspend fun run() {
        while (isRunning()) {
            val newsList = newsListState().value
            // With a null or empty list nothing is published, and the loop only polls once a
            // second.
            if (newsList != null && newsList.isNotEmpty()) {
                if (newsIndex.value < newsList.size) {
                    viewModel.badgeFlow.value = newsList[newsIndex.value]
                    newsIndex.value++
                } else {
                    // For example, with size 3 and index 3: reset to 0, publish item 0, and the
                    // index becomes 1.
                    newsIndex.value = 0
                    viewModel.badgeFlow.value = newsList[newsIndex.value]
                    newsIndex.value++
                }
                // Each item stays for 3 s plus the 1 s below, about 4 s per item.
                delay(3000)
            }
            delay(1000)
        }
    }
}
