/*
 * A click handler for a menu entry. It collapses the menu, then passes the entry and the navigator
 * to NavigationHelper to navigate.
 */
package app.privobex.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.privobex.menu.NavigationHelper
import com.wy.gxyibaoapplication.bean.MenuBean

class MenuItemClick(
    private val menuItem: MenuBean,
    private val navigator: NavController,
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        menuItem.let {
            NavigationHelper.navigate(it, navigator)
        }
    }
}
