/*
 * Returns a composable renderer that draws each menu entry with ybMenuItem and sends its taps to
 * CommonMenuClick with the shared nav controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

@Composable
internal fun wybMenuItem(navCtrl: NavHostController): @Composable (MenuBean, Int) -> Unit {
    return { bean, i ->
        ybMenuItem(menuBean = bean, menuIndex = i, onItemClick = {
            CommonMenuClick(bean, navCtrl)
        })
    }
}
