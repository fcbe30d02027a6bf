package app.dralatro.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

class HomeTopSectionLambda(
    private val navController: NavHostController,
    private val viewModel: HomeViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PharmacyList(navController, viewModel)
    }
}
