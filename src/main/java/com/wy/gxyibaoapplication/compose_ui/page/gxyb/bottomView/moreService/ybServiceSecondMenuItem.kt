/*
 * Shows a second-level MenuBean via YbMenuItem; a tap adds the bean through msVM.addEditData while
 * editing, or otherwise runs CommonMenuClick with navCtrl.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

@Composable
internal fun ybServiceSecondMenuItem(
    isEditModel: Boolean,
    msVM: MoreServiceViewModel,
    navCtrl: NavHostController,
    bean: MenuBean?
) {
    // With no bean there is nothing to show, so the item is skipped.
    bean ?: return
    YbMenuItem(isEditModel, bean) {
        // The same tap serves two purposes, and isEditModel decides which one runs.
        if (isEditModel) {
            msVM.addEditData(bean)
        } else {
            CommonMenuClick(bean, navCtrl)
        }
    }
}
