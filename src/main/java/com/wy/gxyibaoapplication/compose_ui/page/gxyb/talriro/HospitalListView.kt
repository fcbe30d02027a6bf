/*
 * Shows a pull-to-refresh, scrollable list of hospital cards built from the view model's hospital
 * list state, with a grey message when that list is empty. The page asks the model for the list
 * once when it enters composition and again on each swipe, while the model's refreshing flag
 * drives the spinner. Each card keeps its own page key, and a tap swaps between the hospital
 * details and two action links. Each link hands the card's agency and branch values to the model
 * with the navigation controller, with "null" text blanked. A dropdown menu offering the same two
 * actions is built from caller-supplied flags and callbacks.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 挂号---医院列表
 */
@Composable
fun HospitalListPage(
    navCtrl: NavHostController,
    model: TalriRoViewModel = hiltViewModel(),
) {
    val refreshing by model.isRefreshing.collectAsState()
    // The remembered refresh state is given the collected flag on every recomposition, so the
    // spinner shows and hides as the model's flag changes.
    val swipeRefreshState = rememberSwipeRefreshState(refreshing)
    // Keyed on Unit, so the list request runs once each time the page enters composition, not on
    // every recomposition.
    DisposableEffect(Unit
    ) {
        /**
         * 请求医院列表
         */
        model.getGHHospitalListData()
        // Nothing is started that needs releasing, so disposal does nothing.
        onDispose {}
    }
    /**
     * 医院列表数据
     */
    val m_hospitalListData = model.hospitalListData.collectAsState()

    // A pull of more than 40dp calls onRefresh, which repeats the same list request as the first
    // load.
    SwipeRefresh(state = swipeRefreshState, onRefresh = {
        model.getGHHospitalListData()
    }, refreshTriggerDistance = 40.dp) {
        // Every card is composed at once inside a scrolling column rather than lazily.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            if (m_hospitalListData.value.isNotEmpty()) {
                m_hospitalListData.value.forEachIndexed { index, bean ->
                    Box(
                    ) {
                        hospitalView(index, bean, navCtrl, model)
                    }

                }
            } else {
                // A zero-size spacer with 100dp of vertical padding takes 200dp of height, which
                // pushes the message down.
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
 * 医院卡片：点击在医院信息与操作按钮之间切换
 */
@Composable
private fun hospitalView(
    index: Int,
    bean: HospitalBean,
    navCtrl: NavHostController,
    model: TalriRoViewModel,
) {
    // "A" shows the hospital details and "B" shows the action links. The cards are emitted in a
    // loop without keys, so this state follows the card's position in the list.
    var currentPage by remember { mutableStateOf("A") }
    val shape = RoundedCornerShape(10.dp)
    // The 12dp padding comes after the click handler, so it acts as spacing around the card. A tap
    // in that gap still toggles the page. With a bottom padding of 0, cards are separated only by
    // each one's top padding.
    val _modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 80.dp)
        .noRippleClickable {
            currentPage = if (currentPage == "A") "B" else "A"
        }
        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
    Card(
        modifier = _modifier,
        shape = shape,
        backgroundColor = Color.White,
        elevation = 5.dp,
    ) {
        // Fades between the two layouts whenever the page key changes.
        Crossfade(targetState = currentPage) { screen ->
            when (screen) {
                "A" -> {
                    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                        val hospitalName = bean.hospitalName
                        Text(
                            text = if ("${hospitalName}" == "null" || "${hospitalName}" == "NULL") "" else "$hospitalName",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(vertical = 2.dp))
                        Row() {
                            // The label is built before the check, but the check looks at the raw
                            // value. A null agencyId therefore shows nothing rather than
                            // "agencyId:null".
                            val agencyId = "agencyId:" + bean.agencyId
                            Text(
                                text = if ("${bean.agencyId}" == "null" || "${bean.agencyId}" == "NULL") "" else "$agencyId",
                                color = Color.Gray,
                                fontSize = 14.sp,
                            )
                            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                            val branchNode = "branchNode:" + bean.branchNode
                            // Same rule as agencyId: a null or "null"/"NULL" branchNode hides the
                            // whole label.
                            Text(
                                text = if ("${bean.branchNode}" == "null" || "${bean.branchNode}" == "NULL") "" else "$branchNode",
                                color = Color.Gray,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
                "B" -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "预约挂号",
                            modifier = Modifier.clickable {
                                // The request only goes ahead when CommonUtils.isFastClick()
                                // returns false.
                                if (!CommonUtils.isFastClick()) {
                                    val agencyId = "${bean.agencyId}"
                                    val agencyIdOrBlank =
                                        if (agencyId == "null" || agencyId == "NULL") "" else agencyId
                                    val branchNode = "${bean.branchNode}"
                                    val branchNodeOrBlank =
                                        if (branchNode == "null" || branchNode == "NULL") "" else branchNode
                                    // Hands the blanked agency and branch values and the
                                    // navigation controller to the model's booking call. For
                                    // example, a null branchNode arrives as "".
                                    model.getYYGHData(agencyIdOrBlank, branchNodeOrBlank,navCtrl)
                                }
                            },
                            color = Color.Blue,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                        Text(
                            text = "挂号记录",
                            modifier = Modifier.clickable {
                                // Uses the same click guard as the booking link.
                                if (!CommonUtils.isFastClick()) {
                                    val agencyId = "${bean.agencyId}"
                                    val agencyIdOrBlank =
                                        if (agencyId == "null" || agencyId == "NULL") "" else agencyId
                                    val branchNode = "${bean.branchNode}"
                                    val branchNodeOrBlank =
                                        if (branchNode == "null" || branchNode == "NULL") "" else branchNode
                                    // Same blanking as the booking link, but it calls the model's
                                    // registration-record method.
                                    model.getGHJLData(agencyIdOrBlank, branchNodeOrBlank,navCtrl)
                                }

                            },
                            color = Color.Blue,
                            fontSize = 14.sp
                        )
                    }

                }
            }
        }
    }
}

/**
 * 挂号下拉菜单：预约挂号 / 挂号记录
 */
@Composable
private fun GHDropdownMenu(
    expanded: Boolean,
    onDismiss: (Boolean) -> Unit,
    onYYGHClick: () -> Unit,
    onGHJLClick: () -> Unit
) {
    // The caller owns visibility through expanded. Dismissal only reports false back through
    // onDismiss, and the menu is drawn 100dp to the right of its anchor.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = {
            onDismiss.invoke(false)
        },
        offset = DpOffset(x = 100.dp, y = 0.dp),
    ) {
        // Closes the menu before running the action, so it is already asked to hide when the
        // action starts.
        DropdownMenuItem(
            onClick = {
                onDismiss.invoke(false)
                onYYGHClick.invoke()
            }
        ) {
            Text("预约挂号")
        }
        Divider()
        // Same close-then-act order as the first item, for the record action.
        DropdownMenuItem(
            onClick = {
                onDismiss.invoke(false)
                onGHJLClick.invoke()
            }
        ) {
            Text("挂号记录")
        }
    }
}
