/*
 * Cycles the view model's currentNews through a news list, with newsIndex as the shared cursor and
 * scrollState as the stop flag.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/** Shows the news items one after another while the flag stays set. */
internal class NewsAutoScrollCoroutine(
    private val scrollState: Ref.BooleanRef,
    private val newsList: Ref.ObjectRef<State<ArrayList<NewsBean>?>>,
    private val homeViewModel: HomeViewModel,
    private val newsIndex: MutableState<Int>,
) {
    suspend fun scroll() {
        // The flag is checked once per pass, so clearing it ends the loop only after the current
        // delays finish, unless the coroutine is cancelled first.
        while (scrollState.element) {
            val news = newsList.element.value
            if (news != null && news.isNotEmpty()) {
                // When the cursor has passed the end, it wraps to 0: with 3 items the shown
                // indices run 0, 1, 2, 0, 1, and so on.
                if (newsIndex.value < news.size) {
                    homeViewModel.currentNews.value = news[newsIndex.value]
                    newsIndex.value++
                } else {
                    newsIndex.value = 0
                    homeViewModel.currentNews.value = news[newsIndex.value]
                    newsIndex.value++
                }
                // Each item stays for 3000 ms plus the 1000 ms pause below, about 4 s in all; with
                // a null or empty list only the 1000 ms wait runs, so the loop polls until news
                // arrive.
                delay(3000L)
            }
            delay(1000L)
        }
    }
}
