/*
 * Renders a message-centre screen whose body switches on the view model's action state. NoticeIdle
 * shows one summary row for system notices, built from vm.errorMessage. NoticeFailed shows a
 * paged, swipe-refreshable list from vm.pagingFlow. NoticeDetail shows the item last tapped in
 * that list. The header title and the selected item are remembered locally and shared by all
 * branches, and both the header back button and the system back key step Detail to Failed to Idle,
 * then leave the screen.
 */
package app.notice

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.util2.formatTimestamp
import app.util2.showToast
import app.viewmodel.launchIO
import app.web.SwipeRefreshList
import app.web.WebViewScreen
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel.NoticeCenterAction

/**
 * Draws one list row: the message on a single ellipsised line, then a tappable strip with the
 * formatted send time and a link pushed to the right edge, then a divider. The navCtrl, index and
 * vm parameters are not read here.
 */
@Composable
fun noticeItem(
    navCtrl: NavController,
    index: Int,
    ops: NoticeCenterInfo?,
    vm: NoticeCenterViewModel,
    onClick: (NoticeCenterInfo) -> Unit
) {
    // Paging can hand a null item for a slot that is not loaded yet; such a slot renders nothing
    // and takes no height.
    if (ops != null) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp)) {
            Text(
                text = ops.msgCont.toString(),
                color = Color.Black,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Padding on an empty Spacer pads both sides, so this adds 20dp of height, not 10dp.
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // click without ripple
                    .composed {
                        // Wrapping clickable in composed lets remember run per modifier instance.
                        // Only this bottom strip reacts to taps; the message text above does not.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onClick(ops) }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = formatTimestamp(ops.sendTime), color = Color(0xFF999999), fontSize = 12.sp)
                // Weight 1 takes all leftover width, pushing the link text and arrow to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "查看详情", color = Color(0xFF3B71E8), fontSize = 14.sp)
                Image(
                    painter = painterResource(id = R.mipmap.icon_notice_center_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider()
        }
    }
}

/**
 * Draws the summary row: an icon, the title with the latest send time on the right, and a one-line
 * preview of the message. The whole row is tappable, and onClick defaults to doing nothing.
 */
@Composable
fun noticeEntry(
    title: String,
    icon: Int,
    item: NoticeCenterInfo?,
    navCtrl: NavController,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // click without ripple
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() }
            }
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(43.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = title, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.weight(1f))
                // A null item passes a null time into formatTimestamp; what it shows then depends
                // on that helper.
                Text(text = formatTimestamp(item?.sendTime), color = Color(0xFF999999), fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            val msg = item?.msgCont
            // A missing or blank message shows the placeholder text, and the literal strings
            // "null" or "NULL" show an empty line. For example, null becomes the placeholder,
            // "NULL" becomes "", and "Update ready" is shown unchanged.
            val show = if (msg.isNullOrBlank()) {
                "暂无系统消息"
            } else if (msg == "null" || msg == "NULL") {
                ""
            } else {
                msg
            }
            Text(
                text = show,
                color = Color(0xFF888888),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Hosts the whole screen. vm is created through viewModel() unless a caller passes one in.
 */
@Composable
fun noticeCenterPage(
    navCtrl: NavController,
    vm: NoticeCenterViewModel = viewModel()
) {
    val actionFlow by vm.actionState.collectAsState()
    val systemInfoItems = vm.pagingFlow.collectAsLazyPagingItems()

    // Holds the header text. Each branch below overwrites it when it enters composition.
    var screenTitle by remember { mutableStateOf("消息中心") }
    // Holds the item tapped in the list so the detail branch can read it after the state change.
    var selectedInfo by remember { mutableStateOf<NoticeCenterInfo?>(null) }

    // Keyed on Unit, so the load block starts once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        vm.launchIO(block = SystemMsgDataCoroutine(viewModelRef = vm))
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // This back logic mirrors the BackHandler at the end of the page, so the header button and
        // the system back key behave the same.
        WebViewScreen(navCtrl, screenTitle, onBack = {
            if (actionFlow == NoticeCenterAction.NoticeIdle) {
                navCtrl.popBackStack()
            } else if (actionFlow == NoticeCenterAction.NoticeFailed) {
                vm.dispatch(NoticeCenterAction.NoticeIdle)
            } else if (actionFlow == NoticeCenterAction.NoticeDetail) {
                vm.dispatch(NoticeCenterAction.NoticeFailed)
            }
        })
        when (actionFlow) {
            NoticeCenterAction.NoticeIdle -> {
                // Collected only inside this branch, so the summary is observed only while the
                // idle view is showing.
                val errorFlow by vm.errorMessage.collectAsState()
                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)) {
                    // Leaving a branch disposes its effect, so this runs again each time the user
                    // returns here, for example coming back from the list.
                    LaunchedEffect(Unit) {
                        screenTitle = "消息中心"
                    }
                    Divider()
                    noticeEntry(
                        title = "系统通知",
                        icon = R.mipmap.icon_noticecenter_system,
                        item = errorFlow as NoticeCenterInfo?,
                        navCtrl = navCtrl
                    ) {
                        // With no message a toast is shown and the state stays idle; otherwise the
                        // state moves to the list.
                        if (errorFlow == null) {
                            showToast("当前无系统消息")
                        } else {
                            vm.dispatch(NoticeCenterAction.NoticeFailed)
                        }
                    }
                    Divider()
                }
            }
            NoticeCenterAction.NoticeFailed -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    LaunchedEffect(Unit) {
                        screenTitle = "系统通知"
                    }
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)) {
                        // The list items come from systemInfoItems, collected at the top of the
                        // page, so the paged data is kept while the user moves between branches.
                        SwipeRefreshList(systemInfoItems, content = {
                            itemsIndexed(systemInfoItems) { index, info ->
                                noticeItem(navCtrl = navCtrl, index = index, ops = info, vm = vm) { clicked ->
                                    selectedInfo = clicked
                                    // selectedInfo is set before this dispatch, so the detail
                                    // branch already has the tapped item when it recomposes.
                                    vm.dispatch(NoticeCenterAction.NoticeDetail)
                                }
                            }
                        })
                    }
                }
            }
            NoticeCenterAction.NoticeDetail -> {
                Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 12.dp)) {
                    LaunchedEffect(Unit) {
                        screenTitle = "详情"
                    }
                    Row {
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = formatTimestamp(selectedInfo?.sendTime),
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    // toString turns a null message into "null", which the next line maps to an
                    // empty body.
                    val content = selectedInfo?.msgCont.toString()
                    // A real message gets two ideographic spaces and a normal space in front of it
                    // as a first-line indent. For example, "Maintenance tonight" becomes that
                    // indent followed by the text.
                    val detail = if (content == "null" || content == "NULL") "" else "\u3000\u3000 " + content
                    Text(
                        text = detail,
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                }
            }
            else -> {
            }
        }
    }

    // Takes the system back key for the whole page. In the idle state it leaves the screen; in the
    // list or detail state it goes back one step instead.
    BackHandler {
        if (actionFlow == NoticeCenterAction.NoticeIdle) {
            navCtrl.popBackStack()
        } else if (actionFlow == NoticeCenterAction.NoticeFailed) {
            vm.dispatch(NoticeCenterAction.NoticeIdle)
        } else if (actionFlow == NoticeCenterAction.NoticeDetail) {
            vm.dispatch(NoticeCenterAction.NoticeFailed)
        }
    }
}
