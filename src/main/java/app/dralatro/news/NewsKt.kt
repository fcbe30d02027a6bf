/*
 * Shows notices as a paged, swipe-to-refresh list. It copies hzViewModel.choosePelbeVik into the
 * HomeViewModel once, collects that model's pagingFlow, and renders every row through
 * NoticeListItem, which opens the notice via navCtrl when tapped.
 */
package app.dralatro.news

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.w_2
import widget.SwipeRefreshList

@Composable
fun MoreNewsView(navCtrl: w_2, model:HomeViewModel = viewModel(), hzViewModel: HZActivityViewModel) {
        // Copies the chosen zone once on first composition. A later change to
        // hzViewModel.choosePelbeVik is not seen while this stays composed.
        LaunchedEffect(Unit){
            model.chosenPelbeVik = hzViewModel.choosePelbeVik
        }
        // One LazyPagingItems instance feeds both SwipeRefreshList and itemsIndexed, so the
        // refresh gesture and the rows share one load state.
        val lazyItems = model.pagingFlow.collectAsLazyPagingItems()
        SwipeRefreshList(
            lazyItems
        ) {
            itemsIndexed(lazyItems){idx:Int, item:HZNotificationData? ->
                with(NoticeListItem(navCtrl)) { invoke(idx, item) }
            }
        }
}
