/*
 * Draws the home page's recommendation block: a header row with two tab labels and a 查看更多 link,
 * then the list for the chosen tab. One saveable tabState string drives all three parts. It sets
 * the label colours, picks which list is drawn below, and is handed to MoreLinkClickAction.
 * Hospital data is left to recommendHospital, while pharmacy data is collected here from the view
 * model's recommendPhaList.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.dralatro.home.MoreLinkClickAction
import hospital.ui.HospitalListItem

@Composable
internal fun MainTopViewContent(
    navCtrl: NavHostController, viewModel: HomeViewModel
) {

    // rememberSaveable keeps the chosen tab across recomposition and saved-state restore, and the
    // page starts on "1", so hospitals show first.
    val tabState = rememberSaveable { mutableStateOf("1") }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom alignment lines up the baselines of the bold tab labels and the lighter link,
        // which share the same 14sp size.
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
            // "1" = 推荐医院, "2" = 推荐药店; the selected tab decides where 查看更多 leads. The weight
            // on 推荐药店 takes all free width in the row, which pushes 查看更多 to the right end.
            Text(
                modifier = Modifier.clickable { tabState.value = "1" },
                text = "推荐医院",
                color = if (tabState.value == "1") Color(0xFF333333) else Color(0xFF999999),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier.weight(1f).padding(start = 16.dp).clickable { tabState.value = "2" },
                text = "推荐药店",
                color = if (tabState.value == "2") Color(0xFF333333) else Color(0xFF999999),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // Tapping it opens the hospital or the pharmacy list of the selected tab through navCtrl.
            Text(
                modifier = Modifier.clickable {
                    //查看更多
                    MoreLinkClickAction(tabState, navCtrl)()
                },
                text = "查看更多",
                color = Color(0xFF3B71E8),
                fontSize = 14.sp,
            )
        }
        // Tab "1" hands both navCtrl and viewModel to recommendHospital. Any other value collects
        // recommendPhaList, so a new emission redraws the list. A null value draws nothing below
        // the header, because of the safe call.
        if (tabState.value == "1") recommendHospital(navCtrl, viewModel)
        else viewModel.recommendPhaList.collectAsState().value?.forEachIndexed { index, pharmacy ->
            Spacer(Modifier.padding(vertical = 6.dp))
            // Each pharmacy is drawn by HospitalListItem with its position and navCtrl, after a
            // spacer that adds 12dp of vertical gap.
            HospitalListItem(index, pharmacy, navCtrl)
        }
    }
}
