/*
 * Callable menu-item handler that closes the search results, then hands the menu and navigation
 * controller to CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

internal class SearchViewMenuClick(
    private val menu: MenuBean,
    private val navCtrl: NavHostController,
    private val expandedSearch: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // The collapse comes before the menu action, so the panel is already closed when it runs.
        expandedSearch.value = false
        CommonMenuClick(menu, navCtrl)
    }
}
