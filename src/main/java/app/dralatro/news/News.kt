/*
 * Shows a paged list of notices from the home view model and lets the user open one. Before
 * loading, it copies the chosen pelbeVik from the activity view model into the home model. It
 * collects the model's paging flow and hands the items to SwipeRefreshList. Each notice becomes a
 * tappable row with its title and date. A tap opens the "html_view" route with that notice's title
 * and content.
 */
package app.dralatro.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.util.NavHelper
import app.util2.toDateOnly
import app.web.SwipeRefreshList
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import displayutil.f0_2
import e4.v_2

/**
 * hzViewModel has no default, so callers must pass it, while model falls back to the view model
 * scoped to the current owner.
 */
@Composable
fun MoreNewsView(
    navCtrl: v_2,
    model: HomeViewModel = viewModel() ,
    hzViewModel: HZActivityViewModel
)
{
    // Runs once when the view enters composition; later changes to chosenPelbeVik are not copied
    // into the model until it is composed again.
    LaunchedEffect(Unit) {
        model.pelbeVik = hzViewModel.chosenPelbeVik
    }

    // The paging items update as new pages arrive, recomposing the list below.
    val items = model.menuPagingFlow.collectAsLazyPagingItems()
    SwipeRefreshList(items) {
        // The index is unused; notice is nullable because paging can yield placeholders for items
        // not yet loaded.
        itemsIndexed(items) { _, notice ->
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                Row(
                    modifier = Modifier
                        .clickable {
                            // For a null notice or field, the string template produces the text
                            // "null" rather than an empty string.
                            val data = WebViewData(
                                "${notice?.title}",
                                "${notice?.content}",
                                true
                            )
                            NavHelper.navigateTo(
                                navCtrl,
                                "html_view",
                                data
                            )
                        }
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${notice?.title}",
                        modifier = Modifier.weight(1f), // 让Text占据剩余可用宽度
                        color = f0_2.b,
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp)) // 添加一个间隔
                    // createTime goes through a safe call, so toDateOnly receives null for
                    // placeholders.
                    Text(
                        text = notice?.createTime.toDateOnly(),
                        color = f0_2.c,
                        fontSize = 12.sp
                    )
                }
                // A divider follows every row, including the last.
                Divider()
            }
        }
    }
}
