/*
 * Returns a composable renderer that draws each menu entry with ybzcfgMenuItem and wires its taps
 * to a ZcfgCardMenuItemClick built from that entry and the nav controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
internal fun zcfgCardMenuItem(navCtrl: NavHostController): @Composable (MenuBean, Int) -> Unit {
    return { bean, i ->
        ybzcfgMenuItem(menuBean = bean, menuIndex = i, onItemClick = ZcfgCardMenuItemClick(bean, navCtrl))
    }
}
