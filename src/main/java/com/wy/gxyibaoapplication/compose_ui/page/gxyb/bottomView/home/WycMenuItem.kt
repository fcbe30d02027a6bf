package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean

@Composable
internal fun wycMenuItem(navCtrl: NavHostController): @Composable (MenuBean, Int) -> Unit {
    // Builds a cell renderer whose click is a WycMenuItemClick bound to that bean.
    return { bean, i ->
        ybMenuItem(menuBean = bean, menuIndex = i, onItemClick = WycMenuItemClick(bean, navCtrl))
    }
}
