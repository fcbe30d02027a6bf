package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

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

/**
 * Card with the 医保政策法规 menu grid. isEditModel, msVM and controller are passed through unchanged to
 * each ybzcServiceItem.
 */
@Composable
private fun ybzcService(controller: NavHostController, model:GxybMainViewModel, msVM: MoreServiceViewModel, isEditModel:Boolean) {

    // Collected as state so the card recomposes when cityMenuZCFGList emits a new list.
    val itemList = model.cityMenuZCFGList.collectAsState()

    //医保政策法规
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                //设置填充
                .fillMaxWidth()
                .padding(start = 24.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            //设置布局：元素从上开始排列
            verticalArrangement = Arrangement.Top,
            //设置布局：元素水平起点对齐
            horizontalAlignment = Alignment.Start
        ) {
            //标题啊
            Row(
                //设置布局：元素起点对齐
                horizontalArrangement = Arrangement.Start,
                //设置布局：元素垂直居中
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "医保政策法规",
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Vertical padding of 7dp applies above and below, so this Spacer gives a 14dp gap (7
            // + 7) under the title.
            Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 7.dp))
            // A null list and an empty list both fall through to the fixed 80dp "暂无服务"
            // placeholder, so an empty grid is never drawn.
            if (itemList.value != null && itemList.value!!.size>0){
                // Four columns here, and the same 4 is passed to getFlexItem. Change both
                // together. weight(1f) gives the grid the Column's leftover height.
                MenuGridLayout(
                    itemList = itemList.value,
                    columnCount = 4,
                    modifier = Modifier.weight(1f),
                    itemContent = { GxybMoreServiceConfig.getFlexItem(4) },
                    itemView = { menu, _ -> ybzcServiceItem(menu, isEditModel, msVM, controller) }
                )
            }else{
                //暂无服务
                Box(modifier = androidx.compose.ui.Modifier.fillMaxWidth().height(80.dp),
                    contentAlignment = Alignment.Center) {
                    Text("暂无服务", fontSize = 12.sp,color = Color.Gray)
                }
            }
        }
    }
}
