/*
 * Shows the hospital list with pull-to-refresh. loadHospitalList runs once when the screen enters
 * composition and again on each pull, both through launchIO on the model. loadingState drives the
 * refresh indicator, and doctorListState supplies the items, with one TalriRoCard per item or a
 * placeholder when the list is empty. Each card keeps its own tab label, which taps toggle to pick
 * what the card body shows.
 */
package talriro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import base.launchIO
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.w_2

@Composable
fun TalriRoScreen(navCtrl: w_2, model: TalriRoViewModel = hiltViewModel()) {
    // Passing the current loading value into rememberSwipeRefreshState on each recomposition keeps
    // the spinner in step with loadingState.
    val state = model.loadingState.collectAsState()
    val swipeRefreshState = rememberSwipeRefreshState(state.value)
    // Keyed on Unit, the effect runs once when the screen enters composition, so recompositions do
    // not repeat the initial load.
    DisposableEffect(Unit) {
        model.launchIO {
            model.loadHospitalList()
        }
        // Nothing is cancelled or cleared when the screen leaves composition.
        onDispose { }
    }
    val listData = model.doctorListState.collectAsState()
    // A 40dp pull triggers onRefresh, which starts a load the same way as the initial one.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { model.launchIO { model.loadHospitalList() } },
        refreshTriggerDistance = 40.dp
    ) {
        // Every card is composed at once inside a scrolling Column, not a lazy list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // When the list is empty, a 200dp spacer (100dp above and below) pushes the gray
            // placeholder down the screen.
            if (listData.value.size > 0) {
                listData.value.forEachIndexed { index, item ->
                    Box {
                        TalriRoCard(index, item, navCtrl, model)
                    }
                }
            } else {
                Spacer(modifier = Modifier.padding(vertical = 100.dp))
                Text(
                    text = "未查询到数据",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The remembered label is tied to the card's position in the loop, so after a reload the card at
 * the same index keeps its A or B choice.
 */
@Composable
fun TalriRoCard(index: Int, item: HospitalBean2, navController: w_2, viewModel: TalriRoViewModel) {
    // 点击卡片在标签 A 与 B 之间切换
    val state = remember { mutableStateOf("A") }
    // composed lets SelectionModifierLambda call remember. Because the 12dp padding comes after
    // the click handler, that margin around the card also toggles the tab.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 80.dp)
            .composed { SelectionModifierLambda(state)(this) }
            .padding(start = 12.dp, top = 12.dp, end = 12.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 5.dp
    ) {
        // The body reads state.value, so a tap recomposes it and crossfades to the other tab.
        TabRowContentLambda(
            state,
            item,
            viewModel,
            navController
        )()
    }
}
