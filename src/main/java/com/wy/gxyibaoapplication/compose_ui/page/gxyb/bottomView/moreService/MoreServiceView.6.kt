package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout3

// Draws the "my services" card with its editable menu grid.
@Composable
private fun myService(
    controller: NavHostController,
    viewModel: GxybMainViewModel,
    moreServiceViewModel: MoreServiceViewModel,
    isOpenEditData: Boolean,
    openEdit: (Boolean) -> Unit
) {
    // Collected as state so the grid recomposes whenever editListData emits a new list.
    val myMenuList = moreServiceViewModel.editListData.collectAsState()
    //类似布局Card
    Card(
        shape = RoundedCornerShape(8.dp),
        //底纹
        backgroundColor = Color(0xFFFFFFFF),
        //阴影
        elevation = 3.dp,
        //modifier绘画
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
    ) {

        // Top alignment keeps the title level with the first grid row as the grid grows taller.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .padding(vertical = 8.dp),
                text = "我的服务",
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )

            // Horizontal padding of 6dp on each side makes a 12dp gap between the title and the
            // grid.
            Spacer(Modifier.padding(horizontal = 6.dp))

            // With an empty list the grid is skipped, so only the title shows and no grid is laid
            // out with zero rows.
            if (myMenuList.value.size > 0) {
                // weight(1F) gives the grid whatever width is left after the title and spacer,
                // split into 6 columns.
                MenuGridLayout3(
                    dataList = myMenuList.value,
                    columnSize = 6,
                    modifier = Modifier.weight(1F),
                    titleContent = {},) { model, index, containerWidth ->
                    myService111(isOpenEditData, openEdit, viewModel, moreServiceViewModel, controller)
                }
            }

        }
    }
}
