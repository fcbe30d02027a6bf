/*
 * Builds the home screen as a column: a top bar titled with the converted zone city name followed
 * by 医保掌上大厅, then HomePage below it. Both children get the same navCtrl and activity, so the bar's
 * back action and the page's navigation work on one back stack.
 */
package com.wy.gxyibaoapplication.compose_ui.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomePage
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * 首页
 */
@Composable
fun HzmainNavEntryContent(
    entry: NavBackStackEntry,
    navCtrl: NavHostController,
    hzViewModel: HZActivityViewModel,
    scaffoldState: ScaffoldState,
    activity: ComponentActivity
) {
    // Children are laid out top to bottom in declaration order, so the bar always sits above the
    // page content.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // If pelbeVikInfo is null, converZQCityName receives null. Back pops this graph, or closes
        // the activity when there is nothing to pop.
        topNavBarView(
            navCtrl,
            title = "${
                ConvertUtils.converZQCityName(
                    hzViewModel.pelbeVikInfo?.name
                )
            }医保掌上大厅",
            leftClick = NavBackOrFinish(navCtrl, activity = activity)
        )

        // entry is not forwarded. HomePage gets only the controller, scaffold state, view model
        // and activity.
        HomePage(
            navCtrl,
            scaffoldState,
            hzViewModel = hzViewModel,
            hzActivity = activity
        )
    }
}
