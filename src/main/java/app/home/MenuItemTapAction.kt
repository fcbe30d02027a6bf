/*
 * Tap callback that passes its menu entry and navController to MenuNavigator.navigateMenu each
 * time it runs.
 */
package app.home

import app.util.MenuNavigator
import com.wy.gxyibaoapplication.bean.MenuBean
import e4.v_2

internal class MenuItemTapAction(
    private val menu: MenuBean,
    private val navController: v_2,
) : Function0<Unit> {
    override fun invoke() { MenuNavigator.navigateMenu(menu, navController) }
}
