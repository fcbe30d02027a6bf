/*
 * Returns a composable lambda with no parameters that renders AllNewsPage for the captured
 * navController and viewModel.
 */
package app.privobex.ui2

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import velnenix.AllNewsPage

fun mainPageContent(navController: e4.w_2, viewModel: GxybMainViewModel): @Composable () -> Unit = {
    AllNewsPage(navController, viewModel)
}
