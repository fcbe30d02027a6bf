/*
 * Renders a horizontally scrolling menu row from an AreaMenuListBean2: first one tab column per
 * menu entry, then one MoreList item per entry. One LazyListState drives both the row and the
 * highlighting. The tab whose index equals the first visible item index gets a white background
 * and a blue label, and the others get grey and black. Tapping a tab, or running a MoreList
 * callback, launches a coroutine that scrolls that same state, which moves the highlight. Because
 * the tabs come first, MoreList positions are offset by the tab count.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.AreaMenuListBean2

import kotlinx.coroutines.launch

//单独部分
@SuppressLint("RememberReturnType")
@Composable
private fun YiBaoMenuContent(scrollState: LazyListState = rememberLazyListState(), areaMenuListBean2: AreaMenuListBean2) {

    // All scrolling and highlighting below read or write this state, since the LazyRow is bound to
    // it.
    var scrollState2 = rememberLazyListState()
    //判断当前加载更多下标
    val scrollFirstVisibleItemIndex2 by remember {
        // derivedStateOf recomposes only when the first visible index changes, not on every scroll
        // offset. It reads scrollState2, the state attached to the row.
        derivedStateOf { scrollState2.firstVisibleItemIndex }
    }
    // Starts as an empty list and is only read in this function; each MoreList receives its
    // current value, and preSize is taken from its size.
    var moreWYBList: State<ArrayList<AreaMenuBean2>?> = remember { mutableStateOf<ArrayList<AreaMenuBean2>?>(arrayListOf()) }
    // scrollToItem is a suspend function, so click handlers launch it in this composition-bound
    // scope, which is cancelled when the composable leaves.
    val scope = rememberCoroutineScope()
    LazyRow(state = scrollState2) {
        // A null areaMenuList yields no tabs, and this check guards the !! that follows.
        if (areaMenuListBean2.areaMenuList!=null)
        areaMenuListBean2.areaMenuList!!.forEachIndexed { index, areaMenuListBean2 ->
            item {
                // The background follows the derived index, so a tab turns white once it becomes
                // the first visible item; tapping tab 3 makes firstVisibleItemIndex 3 when the row
                // can scroll that far.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(
                            if (index == scrollFirstVisibleItemIndex2) Color(0xFFFFFFFF)
                            else Color(0xfff4f4f4)
                        )
                        .noRippleClickable {
                            //滑动至正确位置
                            scope.launch {
                                // Jumps without animation and puts the tapped tab at the start of
                                // the row.
                                scrollState2.scrollToItem(index)
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    //开头标识
                    if (index == 0){
                        // Only the first tab gets this white header box above its label, so the
                        // row opens with a heading.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFFFFFFF))
                                .padding(
                                    vertical = 10.dp
                                ), contentAlignment = Alignment.Center
                        ) { Text(
                            text =if("我要办" != "null" && "我要办" != "NULL") "我要办" else "",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.Black,

                            )
                        }
                    }

                    Spacer(modifier = Modifier.padding(
                        vertical = 8.dp
                    ))
                    // The string template turns a null menuName into the text "null", which let
                    // then maps to an empty label, as it does for "NULL".
                    Text(
                        text ="${
                            areaMenuListBean2.menuName
                        }".let { if (it == "null" || it == "NULL") "" else it } ,
                        fontSize = 14.sp,
                        color = if (index == scrollFirstVisibleItemIndex2) Color(
                            0xFF3B71E8
                        ) else Color.Black,
                    )
                    Spacer(modifier = Modifier.padding(
                        vertical = 8.dp
                    ))
                }
            }
        }
        // This second pass over the same list adds one MoreList per entry after all the tabs, so
        // each one sits at row position tab count plus index.
        if (areaMenuListBean2.areaMenuList!=null)
        areaMenuListBean2.areaMenuList!!.forEachIndexed { index, _ ->
            item {
                // 前面已加入的更多列表数量，作为滚动偏移
                var preSize by remember { mutableStateOf(0) }
                // 启动副作用
                LaunchedEffect(Unit) {
                    // 在moreWYBList.value不为空的情况下，执行更新 preSize 的操作
                    if (moreWYBList.value?.size != null) {
                        // Runs once when the item enters composition, because the Unit key never
                        // changes; the list starts empty, so preSize stays 0. Since preSize is
                        // remembered per item, it resets if the item leaves composition and comes
                        // back.
                        preSize += moreWYBList.value!!.size
                    }
                }
                // MoreList gets the shared list value and a callback; when the callback runs, the
                // row scrolls to this item's own position.
                MoreList(moreWYBList = moreWYBList.value) {
                    //滑动至正确位置
                    scope.launch {
                        // The row holds all menu tabs first, then one MoreList per tab, so the
                        // offset shifts past the tabs and earlier entries. With n tabs, preSize 3
                        // and index 2, this scrolls to item n + 5.
                        scrollState2.scrollToItem(areaMenuListBean2.areaMenuList!!.size + index + preSize)
                    }
                }
            }
        }
    }
}
