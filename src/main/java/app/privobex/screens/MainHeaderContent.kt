/*
 * Renders VelneNixPage for the view model's current menu code. With no current menu, the safe call
 * yields null, and toString passes the text "null".
 */
package app.privobex.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.velnenix.VelneNixPage

@Composable
internal fun MainHeaderContent(
    navController: NavController,
    viewModel: GxybMainViewModel
) {
    VelneNixPage(navController, viewModel.currentMenu?.code.toString())
}
