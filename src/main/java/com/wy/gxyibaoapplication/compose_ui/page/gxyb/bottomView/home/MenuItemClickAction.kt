/*
 * Click handler for one menu entry. It collapses the expanded search, then passes the menu and
 * navigation controller to the common menu-click routine.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

internal class MenuItemClickAction(
    private val menu: MenuBean,
    private val navCtrl: NavHostController,
    private val expandedSearch: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The search is closed before the click is dispatched, so it is already shut whatever
        // route the menu click takes.
        expandedSearch.value = false
        CommonMenuClick(menu, navCtrl)
    }
}
