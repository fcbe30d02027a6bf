/*
 * Adapts clickMenu into a (MenuBean) -> Unit handler, passing each tapped menu along with the
 * navigation controller given at construction.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.clickMenu

internal class MenuClickHandler(
    private val navCtrl: NavHostController,
) : (MenuBean) -> Unit {
    override fun invoke(menu: MenuBean) { clickMenu(menu, navCtrl) }
}
