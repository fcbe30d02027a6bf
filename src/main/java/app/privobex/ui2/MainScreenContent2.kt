/*
 * Shows the mine screen for this route. On entry it first sets the action tracker's color and
 * state once. The screen is wrapped in a box with bottom padding and receives the nav controller,
 * activity and view model.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.theme.ColorScheme
import app.home.ActionTracker
import app.home.setColor
import app.home.setState
import app.mine.MineScreen
import kotlin.jvm.internal.Ref

/**
 * Route content: applies the colors to the tracker, then shows [MineScreen] with bottom padding.
 */
@Composable
fun MainScreenContent2(
    actionTracker: ActionTracker,
    colorScheme: Ref.ObjectRef<ColorScheme>,
    navController: NavHostController,
    activity: ComponentActivity,
    gxybMainViewModel: GxybMainViewModel
) {
    // Keyed on Unit, so this runs once when the content enters composition. The background is read
    // from colorScheme at that moment, and later changes to colorScheme.element are not
    // re-applied.
    DisposableEffect(Unit) {
        val color = Color(0xFF2F79F8)
        actionTracker.setColor(color)
        actionTracker.setState(colorScheme.element.bg)
        MineScreenDisposable()
    }
    Box(modifier = Modifier.padding(bottom = 10.dp)) {
        MineScreen(
            gxybNavController = navController,
            activity = activity,
            gxybMainViewModel = gxybMainViewModel
        )
    }
}
