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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.VerticalGrid

@Composable
private fun myService(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    msVM: MoreServiceViewModel,
    isEditModel: Boolean,
    removeEditMenu: () -> Unit,
    changeEditState: (Boolean) -> Unit,
) {
    // Collected as state so the grid recomposes whenever editListData emits a new menu list.
    var myMenuList = msVM.editListData.collectAsState()

    // 是否展开
    var isExpandMenu by remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        // Top alignment keeps the title level with the first grid row.
        Row (
            modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 18.dp),
            verticalAlignment = Alignment.Top
        ){
            Text(
                "我的服务",
                color = Color.Black,
                modifier = Modifier.padding(vertical = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // Horizontal padding applies to both sides, so this gap is 12dp wide.
            Spacer(Modifier.padding(horizontal = 6.dp))

            // 五列网格展示菜单
            VerticalGrid(Modifier.padding(bottom = 0.dp), 5) {
                // The expand flag is passed as getter and setter lambdas so the grid reads its
                // current value when called and can write it back. Writing it recomposes this
                // card; the flag survives recomposition but resets once this composable leaves the
                // composition.
                myServiceMenuGrid(
                    myMenuList.value,
                    myGetExpandState = { isExpandMenu },
                    mySetExpandState = { isExpandMenu = it },
                    isEditModel,
                    msVM,
                    removeEditMenu,
                    navCtrl,
                    mainVM,
                    changeEditState
                )
            }
        }
    }
}
