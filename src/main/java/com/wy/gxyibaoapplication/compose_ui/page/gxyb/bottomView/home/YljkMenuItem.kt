/*
 * Returns a composable renderer that draws each menu entry with ybMenuItem and attaches a
 * YljkMenuItemClick holding that entry, the view model and the nav controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@Composable
internal fun yljkMenuItem(mainVM: GxybMainViewModel, navCtrl: NavHostController): @Composable (MenuBean, Int) -> Unit {
    return { bean, i ->
        ybMenuItem(menuBean = bean, menuIndex = i, onItemClick = YljkMenuItemClick(bean, mainVM, navCtrl))
    }
}
