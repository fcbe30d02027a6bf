/*
 * Sets up the app shell: white system bars, a Scaffold with a custom snackbar host, and a NavHost
 * that starts at route hz_home. appScaffoldNavGraph builds the NavHost's graph by passing the same
 * controller, view model, scaffold state and activity to HomeNavGraph. Its screens therefore share
 * one back stack and one Scaffold.
 */
package com.wy.gxyibaoapplication.compose_ui.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.home2.HomeNavGraph
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * The start route hz_home must exist in the graph that HomeNavGraph builds, because NavHost throws
 * if its start destination is missing.
 */
@ExperimentalMaterialApi
@Composable
fun AppScaffold(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    hzViewModel: HZActivityViewModel,
    navCtrl: NavHostController,
) {

    // 全局修改状态栏颜色或者是全函数颜色
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the bars are set back to white each
    // time AppScaffold recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.White
        )

        // The status bar and navigation bar calls repeat the color that setSystemBarsColor has
        // already applied.
        systemUiController.setStatusBarColor(
            color = Color.White
        )

        systemUiController.setNavigationBarColor(
            color = Color.White
        )
    }


    // Snackbars sent through scaffoldState show with an "open settings" action.
    Scaffold(
        scaffoldState = scaffoldState, snackbarHost = HzmainComposables.snackbarHost) { pv ->

        NavHost(
            navController = navCtrl,
            startDestination = "hz_home",
            builder = appScaffoldNavGraph(
                navCtrl,
                hzViewModel,
                scaffoldState,
                activity
            ),
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
        )

    }
}

/**
 * 专区 (zone hall) routes: the start page hz_home and the pages reached from it.
 */
fun appScaffoldNavGraph(
    navCtrl: NavHostController,
    hzViewModel: HZActivityViewModel,
    scaffoldState: ScaffoldState,
    activity: ComponentActivity
): NavGraphBuilder.() -> Unit = {
    HomeNavGraph(activity, scaffoldState, navCtrl, hzViewModel)
}
