/*
 * Wraps one menu and the navigation controller as a no-argument callback that passes both to
 * CommonMenuClick when invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

class Menu2ItemCommonMenuClick(
    private val notNullMenu: MenuBean,
    private val navCtrl: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        CommonMenuClick(notNullMenu, navCtrl)
    }
}
