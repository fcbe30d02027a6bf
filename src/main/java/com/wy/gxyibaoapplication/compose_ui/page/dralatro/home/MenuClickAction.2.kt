package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.clickMenu

/**
 * Adapts clickMenu to a (MenuBean) -> Unit callback bound to one controller.
 */
private class MenuClickAction(
    private val navCtrl: NavHostController
) : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) {
        clickMenu(menu, navCtrl)
    }
}
