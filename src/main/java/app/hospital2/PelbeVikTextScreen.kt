/*
 * A Composable that stacks a WebViewScreen title bar over MoreNewsView in a Column, with both
 * sharing the same back stack and view model. The title is built from the view model's chosen
 * PelbeVik name.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.web.WebViewScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.h_2
import e4.v_2
import app.dralatro.news.MoreNewsView

//专区医保页(带标题栏)
class PelbeVikTextScreen(
    val activity: ComponentActivity,
    val backStack: v_2,
    val viewModel: HZActivityViewModel
) {

    @Composable
    operator fun invoke(entry: h_2) {
        Column {
            // If chosenPelbeVik is null the template still renders and gives the literal text
            // "null医保". Title clicks go to ExitActivityHandler.
            WebViewScreen(
                backStack = backStack,
                title = "${viewModel.chosenPelbeVik?.name}医保",
                titleViewClick = ExitActivityHandler(activity = activity, backStack = backStack)
            )
            MoreNewsView(
                backStack = backStack,
                viewModel = viewModel
            )
        }
    }
}
