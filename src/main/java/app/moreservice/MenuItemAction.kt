/*
 * Zero-argument callback that navigates to its stored menu by calling navigateToMenu with the
 * given navController.
 */
package app.moreservice

import app.navigation.navigateToMenu
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Lambda

class MenuItemAction(
    val menu: MenuBean,
    val navController: e4.w_2
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navigateToMenu(menu, navController)
    }
}
