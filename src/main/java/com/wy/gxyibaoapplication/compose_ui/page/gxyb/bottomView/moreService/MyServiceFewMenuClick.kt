/*
 * Routes a tap on a menu item in the short list. While editing, the bound menuBean is removed from
 * the edit data. Otherwise, it goes with navCtrl to CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

internal class MyServiceFewMenuClick(
    private val isEditModel: Boolean,
    private val msVM: MoreServiceViewModel,
    private val menuBean: MenuBean,
    private val removeEditMenu: () -> Unit,
    private val navCtrl: NavHostController,
) {
    operator fun invoke(menu: MenuBean) {
        if (isEditModel) {
            msVM.removeEditData(menuBean)
            // The caller is notified only after the view model removal.
            removeEditMenu()
        } else {
            CommonMenuClick(menuBean, navCtrl)
        }
    }
}
