/*
 * Click handler that first sets visibleState to false and then opens the menu through
 * NavigationHelper with the given NavController.
 */
package app.moreservice

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import app.navigation.NavigationHelper

class MenuItemClickAction(
    private val menu: MenuBean,
    private val navController: NavController,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        NavigationHelper.openMenu(menu, navController)
    }
}
