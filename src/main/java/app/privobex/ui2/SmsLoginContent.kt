/*
 * Shows the unlock screen for SMS login and lets it rename the page. Each title it reports is
 * written into titleState, which SmsLoginRouteContent reads as the page heading.
 */
package app.privobex.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import login.UnlockScreen

class SmsLoginContent(
    private val navController: NavController,
    private val viewModel: GxybMainViewModel,
    private val titleState: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        UnlockScreen(
            navController = navController,
            viewModel = viewModel,
            onTitleChanged = { titleState.value = it }
        )
    }
}
