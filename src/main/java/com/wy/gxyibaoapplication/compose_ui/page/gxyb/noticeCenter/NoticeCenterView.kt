/*
 * Renders a notice-center screen that switches among three views (the center entry, a paged list
 * of system notices and a single notice's detail) according to the view model's viewState. The
 * toolbar back arrow and the system back handler map each state to the same step: detail returns
 * to the list, the list returns to the center, and the center leaves the screen via navigateUp. A
 * notice tapped in the list is held in page state before the detail state is dispatched, so the
 * detail view reads it from there. The title is local state that each view rewrites when it
 * appears.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel.NoticeCenterViewState
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.CommonUtils

@Composable
fun noticeCenterPage(
    controller: NavHostController,
    model:NoticeCenterViewModel = hiltViewModel()
){
    // Everything below branches on this state, so a dispatch from any click or back press
    // recomposes into a different view.
    val uiState by model.viewState.collectAsState()
    // Only the initial title is set here; each view's own LaunchedEffect overwrites it when that
    // view appears.
    var title by remember { mutableStateOf("消息中心") }
    val dataList = model.dataPagingList.collectAsLazyPagingItems()
    // Set in the list's click handler before the MsgDetail dispatch, so the detail view has the
    // tapped item; stays null until a notice is tapped.
    var currentInfo:NoticeCenterInfo? by remember { mutableStateOf(null) }
    // The Unit key runs this once while the page stays in composition, not on every state switch.
    LaunchedEffect(key1 = Unit) {
        model.getSystemMsgData()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)) {
        // The left-click mapping must stay in step with the BackHandler at the end of this page,
        // or the toolbar arrow and the system back key would lead to different views.
        topNavBarView(controller, title = title, leftClick = {
            if (uiState == NoticeCenterViewState.NoticeCenter){
                controller.navigateUp()
            }else if (uiState==NoticeCenterViewState.SystemList){
                model.dispatch(NoticeCenterViewState.NoticeCenter)
            }else if (uiState==NoticeCenterViewState.MsgDetail){
                model.dispatch(NoticeCenterViewState.SystemList)
            }
        })
        if (uiState == NoticeCenterViewState.NoticeCenter){
            // Collected only while this branch is composed; a null value marks that no system
            // message exists yet.
            val info by model.noticeCenterData.collectAsState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)) {
                // This effect leaves composition with its branch, so it runs again each time the
                // user comes back to this view, which restores the title.
                LaunchedEffect(key1 = Unit){
                    title="消息中心"
                }
                Divider()
                noticeCenterItem(title ="系统通知" , imageId = R.mipmap.icon_noticecenter_system, info = info,controller) {
                    // With no data, tapping shows a "no system messages" toast instead of opening
                    // an empty list.
                    if (info==null){
                        CommonUtils.sendToast("当前无系统消息")
                    }else{
                        model.dispatch(NoticeCenterViewState.SystemList)
                    }
                }
                Divider()
            }
        }else if (uiState == NoticeCenterViewState.SystemList){
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                LaunchedEffect(key1 = Unit){
                    title="系统通知"
                }
                Column(
                    modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)) {
                    // The paged items come from model.dataPagingList, collected once at the top of
                    // the page, so the same pager stays in use when switching between views.
                    SwipeRefreshList(dataList) {
                        itemsIndexed(dataList){ index,item ->
                            noticeMsgView(controller, index, item, model){
                                // The item is stored before the state changes so the detail branch
                                // composes with it already set.
                                currentInfo = it
                                model.dispatch(NoticeCenterViewState.MsgDetail)
                            }
                        }
                    }
                }

            }
        }else if (uiState == NoticeCenterViewState.MsgDetail){
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(12.dp, 12.dp)) {
                LaunchedEffect(key1 = Unit){
                    title="详情"
                }
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Spacer(modifier = Modifier.weight(1f))
                    // The weighted spacer pushes the send time to the right edge of the row.
                    Text(text = CommonUtils.converDateFormat(currentInfo?.sendTime), color = Color(0xFF999999), fontSize = 12.sp)
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
                // A null msgCont interpolates to the text "null" after the leading indent. For
                // example, the content is the indent plus "null", trim drops the indent's
                // whitespace, the result equals "null", and the text is cleared.
                var content = "　　 ${currentInfo?.msgCont}"
                if (content.trim()=="null" || content.trim()=="NULL"){
                    content = ""
                }
                Text(text = content, modifier = Modifier.padding(12.dp, 0.dp), color = Color.Black, fontSize = 14.sp)
            }
        }
    }
    // Intercepts the system back press on every view, so leaving the screen only happens from the
    // center view.
    BackHandler {
        if (uiState == NoticeCenterViewState.NoticeCenter){
            controller.navigateUp()
        }else if (uiState==NoticeCenterViewState.SystemList){
            model.dispatch(NoticeCenterViewState.NoticeCenter)
        }else if (uiState==NoticeCenterViewState.MsgDetail){
            model.dispatch(NoticeCenterViewState.SystemList)
        }
    }
}

@Composable
internal fun noticeMsgView(
    controller:NavHostController,
    index:Int,
    info:NoticeCenterInfo?,
    model:NoticeCenterViewModel,
    onClick:(NoticeCenterInfo)->Unit
) {
    // A null item, such as a paging placeholder, composes nothing.
    info?.let { info->
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp, 12.dp)) {
            Text(text = "${info.msgCont}", color = Color.Black, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            // Only this row, with the time and the "view details" link, reacts to taps, not the
            // message text above it.
            Row(modifier = Modifier
                .fillMaxWidth()
                .notFastClickable { onClick(info) }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(text = CommonUtils.converDateFormat(info.sendTime), color = Color(0xFF999999), fontSize = 12.sp)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "查看详情", color = Color(0xFF3B71E8), fontSize = 14.sp)
                Image(painterResource(id = R.mipmap.icon_notice_center_arrow_right), contentDescription = null, modifier = Modifier.size(13.dp), contentScale = ContentScale.Fit)
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider()
        }
    }

}

@Composable
private fun noticeCenterItem(
    title:String,
    imageId:Int,
    info: NoticeCenterInfo?,
    controller:NavHostController,
    onClick:()->Unit = {}
){
    // The click modifier comes before the padding, so the padded area around the icon and text
    // also responds to taps.
    Row(modifier = Modifier
        .fillMaxWidth()
        .notFastClickable { onClick() }
        .padding(12.dp, 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(id = imageId),
            contentDescription = null,
             modifier = Modifier.size(43.dp), contentScale = ContentScale.Fit)
        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        Column(){
            Row(verticalAlignment = Alignment.CenterVertically){
                Text(text = title, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = CommonUtils.converDateFormat(info?.sendTime), color = Color(0xFF999999), fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // A null or blank message falls back to the "no system messages yet" placeholder.
            var content = if (info?.msgCont.isNullOrBlank()) "暂无系统消息" else "${info?.msgCont}"
            // Catches a message whose text is literally "null" or "NULL", which passes the blank
            // check above, and shows it as empty.
            if (content=="null" || content=="NULL"){
                content = ""
            }
            Text(text = content, color = Color(0xFF888888), fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

    }
}
