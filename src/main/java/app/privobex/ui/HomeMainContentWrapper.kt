/*
 * Composable callable that holds the navigator, view model and tab callback and passes them
 * unchanged to ServiceSection when invoked.
 */
package app.privobex.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class HomeMainContentWrapper(
    private val navigator: NavController,
    private val viewModel: GxybMainViewModel,
    private val onTabSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        ServiceSection( navigator, viewModel,onTabSelected)
    }
}
