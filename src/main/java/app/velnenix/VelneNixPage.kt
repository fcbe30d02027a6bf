/*
 * Shows a swipe-to-refresh paged list of news rows from the view model's pagingFlow, one
 * NewsItemContent per item.
 */
package app.velnenix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.refresh.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel

@Composable
fun VelneNixPage(navCtrl: NavHostController, initNewsType: String, model: VelneNixViewModel = viewModel()) {
    // Keyed on Unit, so the category is set once on first composition; a later initNewsType is not
    // applied.
    LaunchedEffect(Unit) {
        model.repository.category = initNewsType
    }
    val items = model.pagingFlow.collectAsLazyPagingItems()
    SwipeRefreshList(items) {
        // The index is unused, and a null item is passed on to NewsItemContent unchanged.
        itemsIndexed(items) { _: Int, news: VelneNixInfo? ->
            NewsItemContent(news, navCtrl)
        }
    }
}
