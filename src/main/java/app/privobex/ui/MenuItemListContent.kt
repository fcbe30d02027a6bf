/*
 * Renders one menu row through MenuListItem, with a click that runs a MenuItemClickAction for that
 * entry and controller.
 */
package app.privobex.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
private fun MenuItemListContent(
    menu: MenuBean,
    index: Int,
    navController: NavController
) {
    MenuListItem(
        menu = menu,
        index = index,
        onClick = MenuItemClickAction(menu, navController)
    )
}
