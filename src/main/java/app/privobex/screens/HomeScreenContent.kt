/*
 * Shows the home screen with a status-bar effect attached. A remembered height value starting at 0
 * is created and handed, along with the system UI controller, the current theme colors and the
 * activity, to HomePageEffect. HomePageEffect supplies the effect of a DisposableEffect.
 * HomeScreen then renders the content inside a box.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.HomeScreen
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.v_2
import k0.c4_2
import kotlin.jvm.internal.Ref
import app.systembar.b_2
import theme.ThemeColors

@Composable
fun HomeScreenContent(
    systemUiController: b_2,
    statusBarColor: Ref.ObjectRef<ThemeColors?>,
    context: ComponentActivity,
    navController: v_2,
    scaffoldState: c4_2,
    viewModel: GxybMainViewModel
) {
    // 主页顶部状态栏的效果
    val homeContentHight = remember {
        mutableStateOf(0L)
    }
    // Keyed on Unit, so the effect is set up once on entering composition and disposed on leaving.
    // statusBarColor.element!! throws if no colors are set yet.
    DisposableEffect(
        Unit,
        HomePageEffect(
            systemUiController,
            statusBarColor.element!!,
            homeContentHight,
            context
        )
    )
    // Leaves 50dp free below HomeScreen.
    Box(modifier = Modifier.padding(bottom = 50.dp)) {
        HomeScreen(
            navController = navController,
            scaffoldState = scaffoldState,
            viewModel = viewModel,
            activity = context
        )
    }
}
