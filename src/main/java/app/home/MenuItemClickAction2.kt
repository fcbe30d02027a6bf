/*
 * Binds one menu bean and the navigation controller into a no-argument click callback, leaving the
 * choice of destination to MenuNavigator.
 */
package app.home

import androidx.navigation.NavController
import app.util.MenuNavigator
import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * 菜单项点击时跳转到对应的菜单页面。
 */
internal class MenuItemClickAction2(
    private val menuBean: MenuBean,
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        MenuNavigator.navigateMenu(menuBean, navController);
    }
}
