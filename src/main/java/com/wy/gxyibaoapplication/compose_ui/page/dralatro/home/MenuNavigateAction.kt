/*
 * Wraps a nav controller as a (MenuBean) -> Unit callback that passes each tapped menu to
 * clickMenu with that controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.clickMenu

internal class MenuNavigateAction(
    private val navCtrl: NavHostController
) : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) {
        clickMenu(menu, navCtrl)
    }
}
