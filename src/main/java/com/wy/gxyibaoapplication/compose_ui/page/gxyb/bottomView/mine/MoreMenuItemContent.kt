/*
 * Composable that draws one more-menu entry through moreMenuItem. It wires the tap to a
 * MenuItemOnClick built from the held view model and controller, and builds a new handler on each
 * composition.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

internal class MoreMenuItemContent(
    private val mainVM: GxybMainViewModel,
    private val navCtrl: NavHostController,
) {
    @Composable
    operator fun invoke(bean: MenuBean, screenWidth: Int) {
        moreMenuItem(bean, screenWidth, MenuItemOnClick(bean, mainVM, navCtrl))
    }
}
