/*
 * Handles a tap on a search result: it closes the results panel, then passes the menu and
 * navigator to the shared menu click handling.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

// 菜单项点击处理
internal class SearchMenuItemClick(
    private val menu: MenuBean,
    private val navCtrl: NavHostController,
    private val expandedSearch: MutableState<Boolean>,
) {
    operator fun invoke() {
        expandedSearch.value = false
        CommonMenuClick(menu, navCtrl)
    }
}
