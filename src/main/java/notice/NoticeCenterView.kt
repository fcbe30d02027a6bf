/*
 * Shows a notice center that switches between three screens, a category entry, a paged notice list
 * and one notice's detail, based on viewModel.pageState. The view model changes the screen through
 * switchPage, and each branch sets the shared local title when it enters composition. The notice
 * tapped in the list is kept in categoryInfo so the detail branch can read it. The top bar's back
 * lambda and the system BackHandler use the same steps back: Detail goes to NoticeList, NoticeList
 * goes to Category, and Category pops the nav back stack.
 */
package notice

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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel.PageState
import app.util2.AppUtils2
import widget.SwipeRefreshList
import app.webview.WebPageScreen

/**
 * Renders one paged notice with a one-line preview and a tappable time and "view details" row;
 * navCtrl, index and viewModel are accepted but not read here.
 */
@Composable
fun noticeItem(
    navCtrl: NavController,
    index: Int,
    info: NoticeCenterInfo?,
    viewModel: NoticeCenterViewModel,
    onClick: (NoticeCenterInfo) -> Unit,
) {
    // A null info, such as a paging placeholder, makes apply skip the block, so that slot renders
    // nothing.
    info?.apply {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Text(
                text = msgCont.toString(),
                color = Color.Black,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // this@apply is the non-null info, so the callback never receives
                            // null.
                            onClick(this@apply)
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                //显示时间
                Text(
                    text = AppUtils2.formatTime(sendTime),
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
                // The weighted spacer takes the free width, pushing the link text and arrow to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "查看详情", color = Color(0xFF3B71E8), fontSize = 14.sp)
                Image(
                    painter = painterResource(id = R.mipmap.icon_notice_center_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    contentScale = ContentScale.Fit
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider()
        }
    }
}

/**
 * Renders one category row with its icon, title, the latest notice's time and a one-line preview,
 * and the whole row calls onClick.
 */
@Composable
fun categoryEntry(
    title: String,
    icon: Int,
    info: NoticeCenterInfo?,
    navCtrl: NavController,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick()
                }
            }
            .padding(12.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(43.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = AppUtils2.formatTime(info?.sendTime),
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            //通知内容，没有时显示占位文字
            val content = if (info?.msgCont.isNullOrBlank()) {
                "暂无系统消息"
            } else {
                // The text here is not blank, but it can be the literal word "null" or "NULL",
                // which is shown as empty; for example, msgCont "NULL" gives "", while "hello" is
                // kept.
                info?.msgCont.toString().let { if (it == "null" || it == "NULL") "" else it }
            }
            Text(
                text = content,
                color = Color(0xFF888888),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun noticeCenterPage(
    navCtrl: NavController,
    viewModel: NoticeCenterViewModel = hiltViewModel()
) {
    // Reading pageState.value during composition subscribes this page, so every switchPage
    // recomposes it into the matching branch.
    val pageState = viewModel.pageState.collectAsState()
    // The title is local UI state; the top bar shows whatever the last entered branch wrote here.
    var title by remember {
        mutableStateOf("消息中心")
    }
    // The paging items are collected outside the when, so the list keeps its loaded pages and
    // position while Detail is shown and after returning.
    val lazyPagingItems = viewModel.noticePagingFlow.collectAsLazyPagingItems()
    // Holds the notice last tapped in the list; it stays set after leaving Detail until another
    // notice is tapped.
    var categoryInfo by remember {
        mutableStateOf<NoticeCenterInfo?>(null)
    }
    // The Unit key runs refresh only once, when the page first enters composition, not on each
    // screen switch.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        //返回：详情 -> 列表 -> 分类 -> 退出页面
        WebPageScreen(navCtrl, title) {
            // Matches the BackHandler below, so the top bar back button and the system back behave
            // the same; other PageState values do nothing.
            when (pageState.value) {
                PageState.Category -> navCtrl.popBackStack()
                PageState.NoticeList -> viewModel.switchPage(PageState.Category)
                PageState.Detail -> viewModel.switchPage(PageState.NoticeList)
                else -> {}
            }
        }
        when (pageState.value) {
            PageState.Category -> {
                // The latest notice is collected only while the category screen is in composition.
                val systemNotice = viewModel.currentTypeNotice.collectAsState()
                Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                    // The Unit key runs this again each time the branch re-enters composition, so
                    // coming back from the list resets the title.
                    LaunchedEffect(Unit) {
                        title = "消息中心"
                    }
                    Divider()
                    categoryEntry("系统通知", R.mipmap.icon_noticecenter_system, systemNotice.value, navCtrl) {
                        // With no notice to show, a toast appears and the screen stays on Category
                        // instead of opening an empty list.
                        if (systemNotice.value == null) {
                            AppUtils2.showToast("当前无系统消息")
                        } else {
                            viewModel.switchPage(PageState.NoticeList)
                        }
                    }
                    Divider()
                }
            }
            PageState.NoticeList -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    LaunchedEffect(Unit) {
                        title = "系统通知"
                    }
                    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
                        SwipeRefreshList(lazyPagingItems) {
                            // itemsIndexed passes null for items not loaded yet, which noticeItem
                            // handles by drawing nothing.
                            itemsIndexed(lazyPagingItems) { index, item ->
                                noticeItem(navCtrl, index, item, viewModel) {
                                    // The tapped notice is stored before the switch, so the detail
                                    // branch reads it on its first composition.
                                    categoryInfo = it
                                    viewModel.switchPage(PageState.Detail)
                                }
                            }
                        }
                    }
                }
            }
            PageState.Detail -> {
                Column(modifier = Modifier.fillMaxSize().padding(12.dp)) {
                    LaunchedEffect(Unit) {
                        title = "详情"
                    }
                    Row {
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = AppUtils2.formatTime(categoryInfo?.sendTime),
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    //首行缩进
                    val content = "\u3000\u3000 ${categoryInfo?.msgCont}"
                    Text(
                        text = if (categoryInfo?.msgCont.toString().let { it == "null" || it == "NULL" }) "" else content,
                        modifier = Modifier.padding(horizontal = 12.dp),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                }
            }
            else -> {}
        }
    }
    // Always enabled, so system back is caught on every screen, and only the category screen
    // leaves the page.
    BackHandler {
        when (pageState.value) {
            PageState.Category -> navCtrl.popBackStack()
            PageState.NoticeList -> viewModel.switchPage(PageState.Category)
            PageState.Detail -> viewModel.switchPage(PageState.NoticeList)
            else -> {}
        }
    }
}
