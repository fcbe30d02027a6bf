/*
 * Hosts the medical insurance main screen: a Scaffold wraps an animated navigation host, and the
 * nav controller's current route decides whether the shared bottom bar and the centre-docked
 * electronic-voucher button are shown. GxybMain reads the back stack as state, so each navigation
 * recomposes it and re-runs those route checks. floatingButton starts the voucher query through
 * the view model only after the login and token checks pass. helpManagerTitleBar is a reusable
 * blue title bar with a back arrow, drawn above caller-supplied content.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.BottomNavBarView
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalAnimationApi::class)
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun GxybMain(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    mainViewModel: GxybMainViewModel,
    navCtrl: NavHostController,
    homeRouteName: String = "gxyb_home",
){

    val  systemUiController: SystemUiController=  rememberSystemUiController();
    val appColors: AppColors = AppTheme.colors

    // Observing the back stack entry as Compose state makes this function recompose after every
    // navigation, so the route checks in bottomBar and floatingActionButton are evaluated again
    // for the new destination.
    val backstackEntry by navCtrl.currentBackStackEntryAsState()
    val currentScreen = backstackEntry?.destination

    val fabPosition: FabPosition= FabPosition.Center

    // The bottom bar and floating button appear only on the four listed routes; any other route
    // matches no branch, so both slots stay empty. For example, "gxyb_home" shows both, while a
    // route not in the list shows neither.
    Scaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            when(navCtrl.currentDestination?.route)
            {
           "gxyb_pelbevik"->BottomNavBarView(navCtrl)
           "gxyb_fuwu"->BottomNavBarView(navCtrl)
           "gxyb_home"->BottomNavBarView(navCtrl)
           "gxyb_mine"->BottomNavBarView(navCtrl)
            }
        },
        snackbarHost = ComposableSingletonsGxybMain.snackbarHost,
        floatingActionButton = {
            when(navCtrl.currentDestination?.route)
            {
           "gxyb_pelbevik"->floatingButton(activity,navCtrl,mainViewModel)
           "gxyb_fuwu"->floatingButton(activity,navCtrl,mainViewModel)
           "gxyb_home"->floatingButton(activity,navCtrl,mainViewModel)
           "gxyb_mine"->floatingButton(activity,navCtrl,mainViewModel)
            }
        },
        floatingActionButtonPosition=fabPosition,
        isFloatingActionButtonDocked =true


    ) {

            // Every transition is None, so screen changes and back pops happen instantly. The
            // graph builder receives appColors wrapped in a Ref.ObjectRef together with the same
            // controller, scaffold state and view model.
            AnimatedNavHost(
                modifier = Modifier.background(MaterialTheme.colors.background),
                navController = navCtrl ,
                startDestination = "gxyb_home",
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None },
                builder = GxybMainNavGraph(systemUiController, Ref.ObjectRef<AppColors>().apply { element = appColors }, activity, navCtrl, scaffoldState, mainViewModel, 0)
            )



    }




}

/**
 * Docked in the Scaffold's centre FAB slot, it shows a 45dp white button with a caption beneath
 * it.
 */
@Composable
fun floatingButton(activity: ComponentActivity,navCtrl: NavHostController,mainViewModel: GxybMainViewModel)
{
    // The 15dp downward offset moves the button and caption together, because both sit in this
    // column.
    Column(
        modifier= Modifier
            .offset(0.dp, 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
        ){
        FloatingActionButton(

            onClick= {

                if(CommonUtils.checkLoginState())
                {
                    // The query runs only when the user is logged in and the token check passes;
                    // otherwise a tap does nothing.
                    if(CommonUtils.checkDrTonkenNotNull())
                    {
                        // Kotlin's toString() on a null receiver yields the text "null", so a
                        // missing token or card number reaches queryDzpzState as that string, not
                        // as null.
                        val accessToken: String= mainViewModel.loginUser.value?.drResult?.data?.accessToken.toString()
                        val personCardNumber: String=mainViewModel.loginUser.value?.aac002.toString();
                        // Passes "0" as the second argument, null for the parameter after
                        // activity, and the controller so the view model can navigate.
                        mainViewModel.queryDzpzState(accessToken, "0", personCardNumber, activity,null,navCtrl = navCtrl)
                    }
                }
            },
            modifier = Modifier
                .size(45.dp, 45.dp),
            backgroundColor = Color.White
        ){
            ComposableSingletonsGxybMain.qrCodeIcon()
        }
        Spacer(
            Modifier
                .padding(0.dp, 2.5.dp)
        )
        Text(
            text = "医保电子凭证",

            color = Color.Black,
            fontSize = 10.sp,
            )
    }
}
/**
 * Draws a blue header bar and then stacks the caller's content below it in the same column.
 */
@Composable
internal fun helpManagerTitleBar(navCtrl: NavHostController,activity: ComponentActivity,title: String = "",content: @Composable () -> Unit,)
{

    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box lays the back icon over the full-width centred title, so the title stays centred
        // across the bar rather than beside the icon.
        Box(
            modifier = Modifier
                .background(Color(0xFF2B7AF8))
                .padding(12.dp, 5.dp)
        ){
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

            Icon(imageVector = Icons.Filled.KeyboardArrowLeft,
                null, tint = Color.White, modifier = Modifier
                    .padding(0.dp, 0.dp)
                    .notFastClickable {
                        // navigateUp returns false when there is no destination to pop back to;
                        // the activity is then finished, so the back arrow always leads somewhere.
                        if (!navCtrl.navigateUp()) {
                            activity.finish()
                        }
                    })
        }

        content()
    }




}
