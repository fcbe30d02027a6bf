/*
 * Shows a category selector above a pull-to-refresh list of news items, in title and date rows.
 * The chosen category lives in saveable state and is copied into model.repository, which the
 * paging source reads on each load. Changing the category has three steps: update the state,
 * update the repository, then refresh the paged items. Each row is made tappable through
 * newsItemModifier, which navigates with navCtrl.
 */
package app.velnenix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.util2.AppUtils
import app.web.SwipeRefreshList
import app.web.allVelneNixGroup
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel

@Composable
fun AllNewsPage(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: VelneNixViewModel = viewModel()
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.LightGray)) {
        // rememberSaveable keeps the chosen category across recomposition and configuration
        // changes; its default "tzgg" matches the repository's own default.
        var category by rememberSaveable {
            mutableStateOf("tzgg")
        }
        // Runs once when the page enters composition, so the repository starts on the same feed
        // as the selector state above.
        LaunchedEffect(Unit) {
            model.repository.category = category
        }
        // The items come from model.pagingFlow, whose source reads model.repository.category at
        // load time, so the repository must hold the category before a load starts.
        val dataItems = model.pagingFlow.collectAsLazyPagingItems()
        allVelneNixGroup(
            category,
            onClick = {
                category = it
                model.repository.category = it
                dataItems.refresh()
            },
        )
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF999999)
        )

        SwipeRefreshList(dataItems) {
            itemsIndexed(dataItems) { _, data ->
                Column(modifier = Modifier
                    .padding(horizontal = 12.dp)) {
                    Row(modifier = Modifier
                        .newsItemModifier(data, navCtrl)
                        .fillMaxSize()
                        .padding(
                            vertical = 6.dp,
                        )) {
                        // weight(1f) gives the title all width the date does not need, so the date
                        // keeps its natural width; long titles stop at two lines with an ellipsis.
                        Text(text = "${data?.title}",
                            modifier = Modifier.weight(1f),
                            color = Color.DarkGray,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2)
                        Text(text = AppUtils.toDateOnly(data?.date),
                            color = Color.Gray,
                            fontSize = 12.sp)
                    }
                    // Adds a 6dp gap below each row, on top of the row's own vertical padding.
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                }
            }
        }
    }
}
