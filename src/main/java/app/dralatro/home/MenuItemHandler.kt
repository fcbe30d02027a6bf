/*
 * Forwards a tapped MenuBean to MenuNavigator.navigateWebMenu, along with the navigator captured
 * at construction.
 */
package app.dralatro.home

import app.util.MenuNavigator
import com.wy.gxyibaoapplication.bean.MenuBean
import e4.v_2

class MenuItemHandler(
    private val navigator: v_2,
) : (MenuBean) -> Unit {

    override fun invoke(menu: MenuBean) {
        MenuNavigator.navigateWebMenu(menu, navigator)
    }
}
