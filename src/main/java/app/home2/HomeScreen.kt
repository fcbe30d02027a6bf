/*
 * Top-level home composable. After every successful composition, a SideEffect passes Color.d and
 * the system UI controller to three helper calls. It then lays out a Scaffold whose snackbars use
 * the shared SnackbarContents host. Its body is a NavHost that starts at "hz_home" and takes its
 * routes from HomeNavGraph.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

@Composable
fun HomeScreen(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    hzViewModel: HZActivityViewModel,
    navCtrl: NavHostController
){
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful recomposition, so these three calls repeat every time
    // HomeScreen recomposes rather than running once.
    SideEffect {
        val color = Color.d
        val controller = systemUiController as ae.d_2
        ae.c_2.c(controller, color)
        ae.c_2.b(controller, color)
        ae.c_2.a(controller, color)
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = SnackbarContents.snackbarHostContent
    ) { pv ->
        NavHost(
            navCtrl,
            "hz_home",
            Modifier.background(MaterialTheme.colors.a(), RectangleShape)
        ) {
            HomeNavGraph(activity, scaffoldState, navCtrl, hzViewModel)
        }
    }
}
