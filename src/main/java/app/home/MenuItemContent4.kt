/*
 * Supplies the item content lambda for a menu grid, where each cell is a MenuCard wired to
 * MenuItemAction.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * A fresh action is built on each item call.
 */
fun MenuItemContent4(
    navigator: NavController,
    viewModel: GxybMainViewModel
): @Composable (MenuBean?, Int) -> Unit = { menuBean, index ->
    MenuCard(
        menuBean,
        index,
        MenuItemAction(menuBean, viewModel, navigator)
    )
}
