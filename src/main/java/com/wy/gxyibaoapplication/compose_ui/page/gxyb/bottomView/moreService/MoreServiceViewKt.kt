package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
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

/*
 * Recommended-services card on the more-service screen, showing a grid of
 * menu items or an empty hint.
 */
@Composable
private fun hotService(control: NavHostController, model: GxybMainViewModel) {
    // Reading the state here makes the card recompose whenever the view model's hot list changes,
    // including switching between the grid and the empty hint.
    val cityMenuHotList = model.cityMenuHotList.collectAsState()
    Card(
        shape = RoundedCornerShape(8.dp), modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp), elevation = 3.dp, backgroundColor = Color(0xffffffff)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "推荐服务",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Vertical padding applies above and below, so this spacer leaves a 14dp gap (7dp +
            // 7dp) under the title.
            Spacer(modifier = Modifier.padding(0.dp, 7.dp))

            // A missing list and an empty list both show the empty hint
            val hotList = cityMenuHotList.value
            if (hotList != null && hotList.size > 0) {
                // The grid lays items out three per row, so for example seven items fill three
                // rows, the last holding one item.
                MenuGridLayout(
                    data = hotList,
                    spanCount = 3,
                    modifier = Modifier.weight(1f),
                    subtitle = {
                        Icon(
                            Icons.Default.KeyboardArrowRight,
                            "",
                            tint = Color.Gray,
                            modifier = Modifier.size(15.dp)
                        )
                    },
                    itemClick = { menu, _ ->
                        menu.target?.let {
                            // Items with a null target are still shown but do nothing when tapped;
                            // only a non-null target is passed to navigate as a route.
                            control.navigate(it)
                        }
                    }
                )
            } else {
                // The fixed 80dp height keeps the card from shrinking to just its title when there
                // is nothing to show.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无服务",
                        color = Color.Gray,
                        fontSize = 12.sp,
                        modifier = Modifier
                    )
                }
            }
        }
    }

}
