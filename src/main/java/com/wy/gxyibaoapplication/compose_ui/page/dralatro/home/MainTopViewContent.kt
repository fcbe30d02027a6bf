package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

@Composable
internal fun MainTopViewContent(
    navCtrl: NavHostController, viewModel: HomeViewModel
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Side padding is 12dp and bottom padding is zero, so the recommended list sits directly
        // under this header.
        Row(
            modifier = Modifier.padding(
                start = 12.dp,
                top = 14.5.dp,
                end = 12.dp,
                bottom = 0.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The weight takes all free width in the row, which pushes the 查看更多 link to the right
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = "推荐医院",
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // Only this text is clickable; tapping it opens the hospital choice page through
            // navCtrl.
            Text(
                modifier = Modifier.clickable {
                    //查看更多
                    HospitalMoreNavigation(navCtrl)()
                },
                text = "查看更多",
                color = Color(0xFF3B71E8),
                fontSize = 14.sp,
            )
        }
        recommendHospital(navCtrl, viewModel)
    }
}
