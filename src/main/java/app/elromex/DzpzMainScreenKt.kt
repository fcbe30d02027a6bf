/*
 * Builds the credential screens as a Scaffold hosting an AnimatedNavHost whose four routes all
 * render DzpzTitleScreen with the same view model, navigation controller and activity, differing
 * only in their slide transitions. DzpzMainBody is a separate frame that stacks a blue title bar,
 * with a centered route name and a back arrow, above caller-supplied content. The arrow's click
 * goes through dzpzBackClickModifier and shares navCtrl with the nav host, so a tap pops the stack
 * this host draws.
 */
package app.elromex

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

/**
 * homeRouteName becomes the start destination, so it must equal one of the four route names
 * registered below. Scaffold's content padding is not applied, hence the lint suppression.
 */
@OptIn(ExperimentalAnimationApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DzpzMainScreen(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    mainViewModel: DzpzMainViewModel,
    navCtrl: NavHostController,
    homeRouteName: String
) {
    val systemUiController = rememberSystemUiController()
    val colors = ThemeColors.current

    // Passing scaffoldState lets callers show snackbars through its snackbarHostState, which
    // SnackbarHost renders.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
        content = {

            AnimatedNavHost(
                navController = navCtrl,
                startDestination = homeRouteName,// 传入起始路由名称
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
            ) {

                // Home slides Left both entering and leaving.
                composable(
                    home,
                    enterTransition = DzpzEnterTransitionHome,
                    exitTransition = DzpzExitTransitionHome
                ) {
                    // The page shown depends on viewModel.dzpzConfig, not on the route, because
                    // every route builds the same screen.
                    DzpzTitleScreen(mainViewModel, navCtrl, activity)
                }


                // elecCredential slides Right on enter and exit.
                composable(
                    elecCredential,
                    enterTransition = DzpzEnterTransitionDetail,
                    exitTransition = DzpzExitTransitionDetail
                ) {
                    DzpzTitleScreen(mainViewModel, navCtrl, activity)
                }


                // Wallet uses Left slides, like home.
                composable(
                    wallet,
                    enterTransition = DzpzEnterTransitionWallet,
                    exitTransition = DzpzExitTransitionWallet
                ) {
                    DzpzTitleScreen(mainViewModel, navCtrl, activity)
                }


                // Settings sets only an enter transition; leaving falls back to AnimatedNavHost's
                // default exit.
                composable(
                    settings,
                    enterTransition = DzpzEnterTransitionSettings
                ) {
                    DzpzTitleScreen(mainViewModel, navCtrl, activity)
                }

            }
        },
    )
}

// 带标题栏和返回按钮的页面框架
@Composable
fun DzpzMainBody(
    navCtrl: NavHostController,
    activity: ComponentActivity,
    routeName: String = "",
    content: @Composable () -> Unit
) {
    Column {
        // Box stacks its children, so the full-width centered title and the back icon overlap,
        // with the icon at the start edge.
        Box(
            modifier = Modifier
                .background(Color(0xFF3872EB))
                .padding(vertical = 12.dp)
        ) {
            // routeName defaults to an empty string, giving a blank title.
            Text(
                text = routeName,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // composed is needed because the factory calls remember; the click shows no ripple,
            // and with a null contentDescription accessibility services get no label.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .composed(factory = dzpzBackClickModifier(activity, navCtrl)),
                tint = Color.White
            )
        }
        // Caller content is laid out below the bar in the Column.
        content()
    }
}
