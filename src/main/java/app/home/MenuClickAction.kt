/*
 * Binds one menu entry and a NavController into a no-argument click callback that passes both to
 * MenuNavigator.navigateMenu.
 */
package app.home

import androidx.navigation.NavController
import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Lambda

class MenuClickAction(
    private val menu: MenuBean,
    private val navigator: NavController
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        app.util.MenuNavigator.navigateMenu(menu, navigator)
    }
}
