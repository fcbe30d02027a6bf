/*
 * Hosts the 电子凭证 pages in a Scaffold whose animated navigation host opens at the route passed in
 * and builds its destinations through dzpzNavGraph. That graph builder hands the controller,
 * activity, system UI controller, theme colours and view model on to DzpzNavGraph. A page can wrap
 * its content in dzpzTitleBar, which draws a title strip with a back arrow above that content. The
 * arrow calls dzpzBackClick with the controller and activity the page supplied.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.elromex.DzpzFinishActivityAction
import app.elromex.DzpzNavGraph
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun DzpzMain(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    mainViewModel: DzpzMainViewModel,
    navCtrl: NavHostController,
    homeRouteName: String,
) {
    // Remembered across recompositions, so every destination built by the graph receives the same
    // controller instance.
    val systemUiController = rememberSystemUiController()
    // Read from the theme here and captured by the builder lambda below, so destinations get this
    // composition's colours as a plain value.
    var themeColors=AppTheme.colors
    // The snackbar slot is an empty lambda, so nothing is drawn for snackbars shown through
    // scaffoldState.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {
        }
    ) {
        // startDestination has to name a route that dzpzNavGraph registers, otherwise the host has
        // no first page to show.
        AnimatedNavHost(
            navController = navCtrl,
            startDestination = homeRouteName,
            modifier = Modifier
                .background(MaterialTheme.colors.background),
            builder = {
                dzpzNavGraph(
                    navCtrl,
                    activity = activity,
                    systemUiController = systemUiController,
                    themeColors = themeColors,
                    mainViewModel = mainViewModel
                )
            }
        )
    }

}

/**
 * Places a full-width title strip above the caller's content in one column and adds no scrolling
 * or padding to that content, so each page handles its own layout.
 */
@Composable
internal fun dzpzTitleBar(
    navCtrl: NavHostController,
    activity: ComponentActivity,
    title: String = "",
    content:@Composable ()->Unit

){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The Box stacks the full-width centred title and the start-aligned arrow on top of each
        // other, so the title stays centred across the whole width whatever the icon's size.
        Box(
            modifier = Modifier
                .background(Color(0xFF3872EB))
                .padding(horizontal = 12.dp, vertical = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // composed gives the remember call its own composition scope wherever this modifier is
            // used, so one interaction source survives recomposition.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .composed {
                        // click without ripple indication
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { dzpzBackClick(navCtrl, activity) }
                    },
                tint = Color.White
            )
        }

        // Drawn after the strip, so the page content sits directly below the title bar.
        content()

    }

}

/**
 * 电子凭证 routes: activation (dzpz_ji_huo), claim (dzpz_shou_qu), the blank step page and the H5.
 */
fun NavGraphBuilder.dzpzNavGraph(
    navCtrl: NavHostController,
    activity: ComponentActivity,
    systemUiController: SystemUiController,
    themeColors: AppColors,
    mainViewModel: DzpzMainViewModel,
) {
    // The colours are put into a Ref.ObjectRef holder, with element set before the call, because
    // DzpzNavGraph takes them in that form rather than as AppColors.
    DzpzNavGraph(navCtrl, activity, systemUiController, Ref.ObjectRef<AppColors>().apply { element = themeColors }, mainViewModel)
}

/**
 * Title-bar back: pops the page, or closes the activity from its first page.
 */
fun dzpzBackClick(navCtrl: NavHostController, activity: ComponentActivity) {
    // A new action is built for this activity and controller on every click and is invoked at
    // once, so nothing is cached between clicks.
    DzpzFinishActivityAction(activity, navCtrl)()
}
