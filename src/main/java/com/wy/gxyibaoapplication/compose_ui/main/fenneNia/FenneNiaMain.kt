/*
 * Hosts the app's navigation shell: a Scaffold with a snackbar host, and inside it an animated
 * NavHost that maps three route strings to the home page, the face-verification screen and the
 * password-reset screen. The caller supplies the activity, the scaffold state, a shared
 * FenneNiaViewModel and the NavHostController, and every destination receives that same
 * controller, activity and ViewModel. The start route comes from homeRouteName and falls back to
 * the home route when it is null or blank. Every push and pop slides horizontally over 700 ms.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import app.register.FaceVerifyScreen
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.tipBar
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.resetPsw.resetPswView
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import kotlinx.serialization.ExperimentalSerializationApi

@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class,
    ExperimentalAnimationApi::class, ExperimentalPagerApi::class, ExperimentalSerializationApi::class,
    ExperimentalFoundationApi::class)
/**
 * Navigation between destinations goes through navCtrl, so callers that navigate must use route
 * strings matching the composable(route = ...) entries below.
 */
@Composable
fun fenneNiaMain(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    mainViewModel: FenneNiaViewModel,
    navCtrl: NavHostController,
    homeRouteName: String?
) {
    //状态栏 原生变化
    val systemUiController = rememberSystemUiController()

    // Read here in composable scope so the plain lambda inside DisposableEffect and the tipBar
    // call can use the same colors.
    val themeColors = AppTheme.colors

    //用于调节不同的启动页面
    val defHomeRouteName = rememberSaveable {
        // rememberSaveable has no keys, so the start route is fixed on first composition and
        // restored after recreation; a later change to homeRouteName does not move the start
        // destination. For example, null or "  " gives "zfb_register_home", and
        // "zfb_resetpsw_home" opens the reset page first.
        mutableStateOf(
            if (homeRouteName.isNullOrBlank()) {
                "zfb_register_home"
            } else {
                homeRouteName
            }
        )
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHost(
                it,
                modifier = Modifier.systemBarsPadding()
            )
        }
    ) { padd ->

        val modifier = Modifier.background(MaterialTheme.colors.background)
        // Must equal one of the three routes registered below, or the NavHost has no start
        // destination to show.
        val tempHomeRouteName = defHomeRouteName.value

        //路由动画 位移动画
        AnimatedNavHost(
            navCtrl,
            startDestination = tempHomeRouteName,
            modifier = modifier,
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(700)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(700)
                )
            },
            popEnterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(700))
            },
            popExitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right,animationSpec = tween(700))
            }
        ) {
            //fenneNia 首页
            composable(
                route = "zfb_register_home"
            ) {
                // Keyed on Unit, so the bar colors are set each time the home destination enters
                // composition, including on return via back; onDispose does nothing, so the colors
                // stay set after leaving.
                DisposableEffect(Unit) {
                    systemUiController.setStatusBarColor(themeColors.themeUi)
                    systemUiController.setNavigationBarColor(themeColors.themeUi)
                    systemUiController.setSystemBarsColor(themeColors.themeUi)
                    onDispose {

                    }
                }

                // The home page receives the shared controller and ViewModel, so state it writes
                // is visible to the other destinations.
                fenneNiaPage(
                    navCtrl, activity,mainViewModel
                )
            }

            //人脸核验 (the login check's face page, started with its data by login/VerifyScreen.kt)
            composable(
                route = "FaceRegPage"
            ) {
                // Gets the same ViewModel instance as the home page.
                FaceVerifyScreen(navCtrl = navCtrl, mainActivity = activity, mainVM = mainViewModel)
            }

            //zfbResetPsw 重置密码页面
            composable(
                route = "zfb_resetpsw_home"
            ) {
                // tipBar gets the page title, the status bar controller and the captured theme
                // colors, and the reset view is passed to it as its trailing content lambda.
                tipBar(
                    navCtrl, activity,
                    "账户密码修改",
                    systemUiController, themeColors
                ) {
                    resetPswView(navCtrl = navCtrl, mainActivity = activity, mainVM = mainViewModel)
                }
            }

        }
    }
}
