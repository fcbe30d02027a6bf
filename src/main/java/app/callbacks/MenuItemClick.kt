/*
 * Forwards a clicked MenuBean, together with the held v_2 navigator, to
 * MenuNavigator.navigateWebMenu.
 */
package app.callbacks

import app.util.MenuNavigator

import com.wy.gxyibaoapplication.bean.MenuBean

import e4.v_2

class MenuItemClick(val navController: v_2) : Function1<MenuBean, Unit> {
    override fun invoke(bean: MenuBean) {
        MenuNavigator.navigateWebMenu(bean, navController)
    }
}
