/*
 * A Composable that puts a WebViewScreen title bar above HomeScreen in a Column and passes both
 * the same back stack and view model. HomeScreen also receives the activity.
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
import dralatro.home.HomeScreen

//专区医保页(带标题栏)
class PelbeVikTitledScreen(
    val activity: ComponentActivity,
    val backStack: v_2,
    val viewModel: HZActivityViewModel
) {

    @Composable
    operator fun invoke(entry: h_2) {
        Column {
            // The name goes through shorter() before "医保" is appended, and a title click is
            // handled by CloseHostActivityFallback.
            WebViewScreen(
                backStack = backStack,
                title = "${viewModel.chosenPelbeVik?.name.shorter()}医保",
                titleViewClick = CloseHostActivityFallback(activity = activity, backStack = backStack)
            )
            HomeScreen(
                backStack = backStack,
                viewModel = viewModel,
                activity = activity
            )
        }
    }
}
