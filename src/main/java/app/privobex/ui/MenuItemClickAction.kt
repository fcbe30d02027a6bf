/*
 * Binds a menu entry and a NavController into a no-argument callback that passes both to
 * NavigationHelper.navigate when invoked.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.bean.MenuBean
import androidx.navigation.NavController

internal class MenuItemClickAction(private val menu: MenuBean, private val navController: NavController) :
    () -> Unit {

    override fun invoke() {
        NavigationHelper.navigate(menu, navController)
    }
}
