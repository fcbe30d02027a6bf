/*
 * Holds navController and both view models and, when invoked inside a composition, renders
 * ItemList with them; it keeps no state of its own.
 */
package app.home

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import e4.v_2

internal class HomeScreenRecomposeLambda(
    private val navController: v_2,
    private val homeViewModel: HomeViewModel,
    private val mainViewModel: GxybMainViewModel,
) {
    @Composable
    operator fun invoke() { ItemList(navController, homeViewModel, mainViewModel) }
}
