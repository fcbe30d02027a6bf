/*
 * Wraps a menu bean and a navigator as a no-argument callback that calls openMenu with both when
 * invoked.
 */
package app.moreservice

import androidx.navigation.NavController
import app.menu.openMenu
import com.wy.gxyibaoapplication.bean.MenuBean

internal class OpenMenuAction(private val menuBean: MenuBean, private val navigator: NavController):Function0<Unit> {
    override fun invoke() {
        openMenu(menuBean,navigator)
    }

}
