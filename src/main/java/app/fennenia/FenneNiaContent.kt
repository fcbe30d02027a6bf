/*
 * Composable entry that shows LoginContent for the given navigation controller, activity and
 * shared view model.
 */
package app.fennenia

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import login.LoginContent

class FenneNiaContent(
    private val navController: NavHostController,
    private val activity: ComponentActivity,
    private val viewModel: FenneNiaViewModel,
) {
    @Composable
    operator fun invoke() = LoginContent(
        navController,
        activity,
        viewModel = viewModel
    )
}
