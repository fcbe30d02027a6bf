/*
 * Builds the home recommendation block: a tab row, then the list chosen by tabState, then a "查看更多"
 * link below a white rounded card. tabState is shared by three things. The tab row's
 * TabSelectAction writes to it. The list branch reads it on each recomposition. ViewMoreAction
 * also receives it, so changing tabs swaps both the list that is shown and the state given to the
 * link.
 */
package app.dralatro.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.web.scrollableTabRow
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

class HomeContentLambda(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel,
    private val tabState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // Only the top edge gets padding here (12dp), which separates the tabs from the
            // content above.
            Row(
                modifier = Modifier.fillMaxWidth().padding(0.dp, 12.dp, 0.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val tabs = listOf("推荐医院", "推荐药店")
                // weight(1f) lets the tab row take all the free width in the Row. The action is
                // remembered with tabState as its key, so recompositions reuse the same
                // TabSelectAction unless a different state object is passed in.
                scrollableTabRow(Modifier.weight(1f), 0, tabs, remember(tabState) { TabSelectAction(tabState) })
            }

            // Only the exact string "1" selects PharmacyList. Any other value, including an empty
            // string, falls through to HospitalList.
            if (tabState.value == "1") {
                PharmacyList(navController, viewModel)
            } else {
                HospitalList(navController, viewModel)
            }

            // A Spacer has no size of its own, so 12dp of vertical padding on each side gives a
            // 24dp gap.
            Spacer(Modifier.padding(vertical = 12.dp))
            Box(
                modifier = Modifier
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp))
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "查看更多",
                        Modifier.clickable(onClick = ViewMoreAction(tabState, navController)),
                        Color(0xFF3B71E8),
                        14.sp
                    )
                    // The contentDescription is null, so accessibility services treat the arrow
                    // icon as decorative.
                    Image(painterResource(R.mipmap.icon_blue_go), null, Modifier.size(12.dp, 12.dp))
                }
            }
            Spacer(Modifier.padding(vertical = 12.dp))
        }
    }
}
