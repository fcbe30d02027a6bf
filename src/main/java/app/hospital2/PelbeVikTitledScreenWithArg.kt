/*
 * A Composable that shows a WebViewScreen title bar over StatefulHomeScreen in a Column. It passes
 * the back stack to both and hands the constructor's c4_2 state on to StatefulHomeScreen.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.web.WebViewScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.h_2
import e4.v_2
import app.util2.shorter
import k0.c4_2
import app.callbacks.StatefulHomeScreen

//专区医保页(带标题栏)
class PelbeVikTitledScreenWithArg(
    val flags: Int,
    val activity: ComponentActivity,
    val state: c4_2,
    val backStack: v_2,
    val viewModel: HZActivityViewModel
) {

    @Composable
    operator fun invoke(entry: h_2) {
        Column {
            // The title is the shortened chosen name plus "医保". Clicking it runs
            // ExitActivityCallback, which finishes the activity when backStack.m() returns false.
            WebViewScreen(
                backStack = backStack,
                title = "${viewModel.chosenPelbeVik?.name.shorter()}医保",
                titleViewClick = ExitActivityCallback(activity = activity, backStack = backStack)
            )
            StatefulHomeScreen(
                backStack = backStack,
                state = state,
                viewModel = viewModel
            )
        }
    }
}
