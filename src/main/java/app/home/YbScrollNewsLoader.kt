package app.home

import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import ext.launchTask
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiHolder
import app.util2.AppUtils

class YbScrollNewsLoader(
    private val viewModel: HomeViewModel
) {

    /**
     * Returns without publishing when the response or its lists are null, so the previous news
     * stays.
     */
    suspend fun load() {
        // The request runs on the IO dispatcher.
        val data = withContext(Dispatchers.IO) {
            val service = ApiHolder.apiService
            service.getVelneNixData("http://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg.json")
        } ?: return
        val lists = data.lists ?: return

        // Only the first four items are shown, long titles are shortened
        val items = ArrayList<NewsBean>()
        // An empty list still publishes, and clears the shown news.
        lists.forEachIndexed { index, info ->
            if (index < 4) {
                var text = info.title ?: ""
                // Titles of 120 characters or fewer are kept unchanged.
                if (text.length > 120) {
                    text = text.trim().substring(0, 120) + "..."
                }
                items.add(
                    NewsBean(text, info.date.toString(), AppUtils.formatTimestamp(info.link))
                )
            }
        }

        val publisher = ScrollNewsPublisher(viewModel, items)
        viewModel.launchTask { publisher.publish() }
    }

    class ScrollNewsPublisher(
        private val viewModel: HomeViewModel,
        private val state: ArrayList<NewsBean>
    ) {
        suspend fun publish() {
            // Replaces the whole list rather than merging into it.
            viewModel.ybScrollNews.value = state
        }
    }
}
