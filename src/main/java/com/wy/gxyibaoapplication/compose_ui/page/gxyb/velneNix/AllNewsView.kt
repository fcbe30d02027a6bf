/*
 * Shows a tabbed, paged news list. A header group picks the news type, and the view model's paging
 * flow supplies the rows. Each row opens a detail route when it carries a link. Picking a tab
 * writes the saved tab state and asks the view model to switch type, and an effect on entry
 * repeats that switch for the restored tab. Both steps keep the highlighted tab and the loaded
 * feed in step.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed

import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.AllVelneNixGroup
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * The view model defaults to an instance from hiltViewModel(), so callers normally pass only the
 * nav controller and mainVM.
 */
@Composable
fun AllNewsPage(navCtrl: NavHostController, mainVM: GxybMainViewModel, model: VelneNixViewModel = hiltViewModel()) {
    // Saveable so the highlighted tab survives recreation; it starts on TZGG.
    val newType = rememberSaveable { mutableStateOf(VelneNixViewModel.TZGG) }
    LaunchedEffect(Unit) {
        // Runs once each time the page enters composition, so the feed follows the tab shown,
        // also when the page comes back with a restored tab.
        model.changeNewsType(newType.value)
    }
    //转换为可以被组合的List
    val newsItems = model.velneNixInfoList.collectAsLazyPagingItems()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        AllVelneNixGroup(newType.value) {
            // The tab state is written first, so the header highlight changes right away, whenever
            // the new data arrives.
            newType.value = it
            // Unlike the entry effect, this call also hands over the current paging items together
            // with the new type.
            model.changeNewsType(it, newsItems)
        }
        // Vertical padding adds 2.dp above and below, so the empty spacer leaves a 4.dp gap before
        // the divider.
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),                    // 分割线
            color = Color(0xFF999999)
        )
        // The list wrapper gets the same paging items that the block below renders, and the item
        // block runs in its list scope.
        SwipeRefreshList(newsItems) {
            // velneNixInfo can be null while a paging placeholder is shown, which is why every use
            // below checks it or uses ?. calls.
            itemsIndexed(newsItems) { index, velneNixInfo ->
                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //标题内容，边界
                    val interactionSource = remember { MutableInteractionSource() }
                    // With indication set to null, taps show no ripple, and the interaction source
                    // is remembered per item, so it survives recomposition.
                    Row(
                        modifier = Modifier
                            .clickable(
                                // 防止重复点击
                                indication = null,
                                interactionSource = interactionSource,
                            ) {
                                // Navigation only happens when isFastClick returns false, so a tap
                                // it flags is dropped.
                                if (!CommonUtils.isFastClick()) {
                                    if (velneNixInfo != null) {
                                        // Items whose link is null, empty or only whitespace do
                                        // nothing on tap, and this check is what makes link!!
                                        // below non-null.
                                        if (!velneNixInfo.link.isNullOrBlank()) {
                                            val newsData = VelneNixData(
                                                title = velneNixInfo.title, url = velneNixInfo.link!!
                                            )
                                            // The title and url go to the "gxyb_yb_news" route as
                                            // a VelneNixData value through RouteUtils.
                                            RouteUtils.navTo(navCtrl, "gxyb_yb_news", newsData)
                                        }
                                    }
                                }
                            }
                            .fillMaxSize()
                            .padding(horizontal = 0.dp, vertical = 6.dp),

                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the title all width left after the date, and text
                        // beyond two lines ends with an ellipsis.
                        Text(
                            text = velneNixInfo?.title.orEmpty(),
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 14.sp,
                            //自动换行改这个
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The date has no weight, so it keeps its own width, and a null item
                        // passes a null date to the formatter.
                        Text(
                            text = CommonUtils.converDataFormat(velneNixInfo?.date),
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                    }
                    //底部样式
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                }
            }
        }
    }
}
