/*
 * Loads a news list through the view model's repository from a fixed JSON path under
 * ConstantManager.newsURL. It keeps the first four entries as NewsBean values, shortening long
 * titles, and hands the list to a nested publisher. load suspends only for the fetch. It then
 * launches publishing in viewModelScope, so noticeFlow is set in a separate coroutine.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import java.util.ArrayList
import kotlinx.coroutines.launch

class YbScrollNewsLoader(
    private val viewModel: HomeViewModel
) {

    suspend fun load() {
        val data = viewModel.repository.getVelneNixData("${ConstantManager.newsURL}fzlm_12869/zcxwjson/tzgg.json")
        // If lists is null, load returns and noticeFlow is left unchanged.
        val lists = data.lists ?: return

        // Only the first four items are shown, long titles are shortened
        val items = ArrayList<NewsBean>()
        lists.forEachIndexed { index, info ->
            if (index < 4) {
                var text = info.title ?: ""
                if (text.length > 120) {
                    // For example, a 150-character title with no outer spaces becomes its first
                    // 120 characters plus "...", 123 characters in all.
                    text = text.trim().take(120) + "..."
                }
                items.add(
                    NewsBean(text, info.link.toString(), info.date.toString())
                )
            }
        }

        val publisher = ScrollNewsPublisher(viewModel, items)
        viewModel.viewModelScope.launch { publisher.publish() }
    }

    class ScrollNewsPublisher(
        private val viewModel: HomeViewModel,
        private val state: ArrayList<NewsBean>
    ) {
        suspend fun publish() {
            viewModel.noticeFlow.value = state
        }
    }
}
