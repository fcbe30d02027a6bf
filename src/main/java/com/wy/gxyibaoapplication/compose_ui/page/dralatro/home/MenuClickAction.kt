/*
 * Menu click handler that branches on the menu's name. The 医保码 entry triggers queryDzpzState on
 * the view model with the logged-in user's access token and aac002. Every other entry goes to
 * clickMenu with the nav controller. The companion's invoke builds a navigation-only callback from
 * a controller alone.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.clickMenu
import app.hz.coroutines.queryDzpzState
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

internal class MenuClickAction(
    private val menu: MenuBean,
    private val hzViewModel: HZActivityViewModel,
    private val hzActivity: ComponentActivity,
    private val navCtrl: NavHostController
) :
    (MenuBean) -> Unit {
    /**
     * The clicked argument is not read; the branch and the navigation both use the menu passed to
     * the constructor.
     */
    override fun invoke(clicked: MenuBean) {
        if (menu.menuName == "医保码") {
            // toString on a null chain yields the text "null" instead of throwing, so without a
            // logged-in user the query still runs with that string.
            val tokenAccess =
                ConstantManager.loginUser?.drResult?.data?.accessToken.toString()
            val aac002 = ConstantManager.loginUser?.aac002.toString()
            hzViewModel.queryDzpzState(
                tokenAccess,
                "0",
                aac002,
                hzActivity,
                null,
                navCtrl
            )
        } else {
            clickMenu(menu, navCtrl)
        }
    }

    /**
     * MenuClickAction(navCtrl) resolves to this overload and returns a MenuNavigateAction, so the
     * branch in invoke above does not apply.
     */
    companion object {
        /**
         * Adapts clickMenu to a (MenuBean) -> Unit callback bound to one controller (MenuNavigateAction).
         */
        operator fun invoke(navCtrl: NavHostController): (MenuBean) -> Unit = MenuNavigateAction(navCtrl)
    }
}
