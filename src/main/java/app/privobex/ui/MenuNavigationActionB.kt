/*
 * Click action that hands its captured menu bean and navigator to NavigationHelper.navigate.
 */
package app.privobex.ui

import app.util.NavigationHelper
import com.wy.gxyibaoapplication.bean.MenuBean

class MenuNavigationActionB(
    val menuBean: MenuBean,
    val navigator: e4.w_2,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(menuBean, navigator)
    }
}
