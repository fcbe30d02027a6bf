/*
 * Shows a pull-to-refresh list of hospital entries from TalriRoViewModel, where each entry can be
 * flipped to show two action links. TalriRoPage starts HospitalListViewModelCoroutine through
 * model.launchIO once when the page enters composition and again on each swipe refresh. It redraws
 * from model.resultList whenever that flow emits, and the model's loading flow drives the refresh
 * indicator. Each RecordItem keeps its own "A"/"B" flag; tapping the card toggles it, and
 * Crossfade swaps between the details view and the actions view. The action links pass the item's
 * agencyId and branchNode as strings, plus the NavController, to OnRegisterCoroutine or
 * RecordLoadCoroutine.
 */
package app.talriro

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ext.launchIO
import app.util2.AppUtils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import displayutil.f0_2
import e2.o_2

@Composable
fun TalriRoPage(navCtrl: NavController, model: TalriRoViewModel = viewModel()) {
    // rememberSwipeRefreshState writes the latest loading value into the remembered state on every
    // recomposition, so the spinner follows the model's loading flow.
    val state = rememberSwipeRefreshState(model.loading.collectAsState().value)
    // With Unit as its key, this effect runs only on the first composition, so recompositions do
    // not reload the list. The empty onDispose means leaving the page does nothing to the launched
    // work.
    DisposableEffect(Unit) {
        model.launchIO {
            HospitalListViewModelCoroutine(model)
        }
        onDispose {

        }
    }
    // Collecting here means each new list emitted by the model recomposes the content below.
    val resultList = model.resultList.collectAsState()
    SwipeRefresh(
        state = state,
        onRefresh = {
            model.launchIO {
                HospitalListViewModelCoroutine(model)
            }
        },
        refreshTriggerDistance = 40.dp
    ) {
        // A plain scrolling Column composes every item at once, not lazily. The scroll is also
        // what lets SwipeRefresh detect the pull gesture.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            val list = resultList.value
            // An empty list shows the centred message ("No data found") instead of any cards.
            if (list.size > 0) {
                list.forEachIndexed { index, hos ->
                    Box {
                        RecordItem(index, hos, navCtrl, model)
                    }
                }
            } else {
                // Vertical padding of 100.dp applies above and below, so the message sits about
                // 200.dp down.
                Spacer(modifier = Modifier.padding(vertical = 100.dp))
                Text("未查询到数据", modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp, color = f0_2.c, fontWeight = o_2.g,
                    textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
fun RecordItem(index: Int, item: HospitalBean2,
               navCtrl: NavController,
               viewModel: TalriRoViewModel) {
    // The flag is remembered by the card's position in the Column, not by the item, because there
    // is no key.
    var flag by remember { mutableStateOf("A") }
    Card(shape = RoundedCornerShape(10.dp),
        backgroundColor = f0_2.d,
        elevation = 5.dp,
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 80.dp)
            .composed {
                // composed is used because remember is called inside the modifier. A null
                // indication turns off the press ripple for the card tap.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    flag = if (flag == "A") {
                        "B"
                    } else {
                        "A"
                    }
                }
            }
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)) {
        // "A" shows the hospital details, "B" shows the actions
        Crossfade(targetState = flag) { screen ->
            if (screen == "A") {
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                    // A null hospitalName becomes the text "null" through toString. The check
                    // below shows that case, and a literal "null" or "NULL", as blank.
                    val text = item.hospitalName.toString()
                    var text2 = text
                    if (text2 == "null" || text2 == "NULL") {
                        text2 = ""
                    }
                    Text(text2, fontSize = 16.sp, color = f0_2.b, fontWeight = o_2.g)

                    Spacer(Modifier.padding(vertical = 2.dp))
                    Row {
                        // The check below compares the whole label, including the "agencyId:"
                        // prefix, so a null id shows as "agencyId:null".
                        val text3 = "agencyId:${item.agencyId}"
                        var text4 = text3
                        if (text4 == "null" || text4 == "NULL") {
                            text4 = ""
                        }
                        Text(text4, fontSize = 14.sp, color = f0_2.c)

                        Spacer(Modifier.padding(horizontal = 6.dp))
                        val text5 = "branchNode:${item.branchNode}"
                        var text6 = text5
                        if (text6 == "null" || text6 == "NULL") {
                            text6 = ""
                        }
                        Text(text6, fontSize = 14.sp, color = f0_2.c)
                    }
                }
            } else if (screen == "B") {
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center) {
                    Text("预约挂号", fontSize = 14.sp, color = f0_2.g,
                        modifier = Modifier.clickable {
                            // The tap only acts when AppUtils.isDoubleClick() returns false.
                            if (!AppUtils.isDoubleClick()) {
                                // The id is turned into a string first, with null becoming "", so
                                // the coroutine never receives the text "null". For example, a
                                // null agencyId and branchNode 3 give a = "" and b = "3".
                                var a = item.agencyId.toString()
                                if (a == "null" || a == "NULL") {
                                    a = ""
                                }
                                var b = item.branchNode.toString()
                                if (b == "null" || b == "NULL") {
                                    b = ""
                                }
                                // Both values are captured before launching, so the coroutine uses
                                // the cleaned strings taken at tap time.
                                viewModel.launchIO {
                                    OnRegisterCoroutine(viewModel, a, b, navCtrl)
                                }
                            }
                        }
                    )

                    Spacer(Modifier.padding(horizontal = 10.dp))
                    Text("挂号记录", fontSize = 14.sp, color = f0_2.g,
                        modifier = Modifier.clickable {
                            // This uses the same guard and cleaning as the link above, but it
                            // hands the values to RecordLoadCoroutine instead.
                            if (!AppUtils.isDoubleClick()) {
                                var c = item.agencyId.toString()
                                if (c == "null" || c == "NULL") {
                                    c = ""
                                }
                                var d = item.branchNode.toString()
                                if (d == "null" || d == "NULL") {
                                    d = ""
                                }
                                viewModel.launchIO {
                                    RecordLoadCoroutine(viewModel, c, d, navCtrl)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
