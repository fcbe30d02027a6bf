/*
 * Publishes a prepared news list by replacing the whole value of the home view model's noticeFlow.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

class ScrollNewsUpdater(
    private val viewModel: HomeViewModel,
    private val newsList: ArrayList<NewsBean>
) {
    suspend fun update() {
        viewModel.noticeFlow.value = newsList
    }
}
