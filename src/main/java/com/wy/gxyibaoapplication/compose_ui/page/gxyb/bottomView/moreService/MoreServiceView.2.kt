package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout

// Card with the city's service menus, split into three groups with a heading each.
@Composable
private fun ybService(navCtrl: NavHostController, mainVM: GxybMainViewModel, msVM: MoreServiceViewModel, isEditModel: Boolean) {
    // Colors are ARGB values whose leading FF byte makes them fully opaque.
    val pageLineColor = Color(0xFF2F79F8)
    val cardBg = Color(0xFFffffff)
    val groupHeadColor = Color(0xFF999999)

    // collectAsState subscribes to each list. A new value from mainVM recomposes this card and can
    // switch a group between grid and placeholder.
    val cityMenuWYBList = mainVM.cityMenuWYBList.collectAsState()
    val cityMenuWYCList = mainVM.cityMenuWYCList.collectAsState()
    val cityMenuZHYWList = mainVM.cityMenuZHYWList.collectAsState()

    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = cardBg,
        elevation = 3.dp
    ) {
        // Start padding is 24dp, while the other three sides use 12dp.
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 24.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题行
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(text = "移动医保服务", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            // Padding on an empty Spacer counts on both sides, so 7dp vertical makes a 14dp gap
            // between groups. The 6dp spacers under each heading make 12dp.
            Spacer(modifier = Modifier.padding(vertical = 7.dp))

            //region "个人办事"
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                // Background comes before padding, so it fills the padded area. 2dp on each side
                // and 10dp above and below make a 4dp by 20dp bar in pageLineColor beside the
                // heading.
                Spacer(modifier = Modifier.background(color = pageLineColor).padding(horizontal = 2.dp, vertical = 10.dp))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "个人办事", color = groupHeadColor, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // A null list and an empty list both show the "暂无服务" placeholder. The grid is built
            // only when the list holds at least one item.
            if (cityMenuWYBList.value != null && cityMenuWYBList.value!!.size > 0) {
                // Each filled cell gets the modifier MenuGridLayout passes in, along with the
                // edit-mode flag and msVM. Empty cells are drawn with an item width of 80.
                MenuGridLayout(
                    dataList = cityMenuWYBList.value!!, horizontalSpace = 4,
                    modifier = Modifier.weight(1f, true), emptyContent = { modifier, item ->
                        MenuItemContent_Empty(item = item, itemWidth = 80)
                    }, content = { modifier, item ->
                        MenuItemContent(
                            modifier = modifier,
                            item = item,
                            isEditModel = isEditModel,
                            msVM = msVM,
                            navCtrl = navCtrl
                        )
                    })
            } else {
                // Empty
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The 80dp-high box keeps an empty group taking visible space under its
                    // heading instead of collapsing.
                    Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
                }
            }
            //endregion
            Spacer(modifier = Modifier.padding(vertical = 7.dp))
            //region "个人查询"
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                Spacer(modifier = Modifier.background(color = pageLineColor).padding(horizontal = 2.dp, vertical = 10.dp))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "个人查询", color = groupHeadColor, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // This uses the same null-or-empty rule as the first group, applied to
            // cityMenuWYCList.
            if (cityMenuWYCList.value != null && cityMenuWYCList.value!!.size > 0) {
                MenuGridLayout(
                    dataList = cityMenuWYCList.value!!, horizontalSpace = 4,
                    modifier = Modifier.weight(1f, true), emptyContent = { modifier, item ->
                        MenuItemContent_Empty(item = item, itemWidth = 80)
                    }, content = { modifier, item ->
                        MenuItemContent(
                            modifier = modifier,
                            item = item,
                            isEditModel = isEditModel,
                            msVM = msVM,
                            navCtrl = navCtrl
                        )
                    })
            } else {
                // Empty
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
                }
            }
            //endregion
            Spacer(modifier = Modifier.padding(vertical = 7.dp))
            //region "综合业务"
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                Spacer(modifier = Modifier.background(color = pageLineColor).padding(horizontal = 2.dp, vertical = 10.dp))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "综合业务", color = groupHeadColor, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // This uses the same null-or-empty rule, applied to cityMenuZHYWList.
            if (cityMenuZHYWList.value != null && cityMenuZHYWList.value!!.size > 0) {
                MenuGridLayout(
                    dataList = cityMenuZHYWList.value!!, horizontalSpace = 4,
                    modifier = Modifier.weight(1f, true), emptyContent = { modifier, item ->
                        MenuItemContent_Empty(item = item, itemWidth = 80)
                    }, content = { modifier, item ->
                        MenuItemContent(
                            modifier = modifier,
                            item = item,
                            isEditModel = isEditModel,
                            msVM = msVM,
                            navCtrl = navCtrl
                        )
                    })
            } else {
                // Empty
                Box(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "暂无服务", color = Color.Gray, fontSize = 12.sp)
                }
            }
            //endregion
        }
    }
}
