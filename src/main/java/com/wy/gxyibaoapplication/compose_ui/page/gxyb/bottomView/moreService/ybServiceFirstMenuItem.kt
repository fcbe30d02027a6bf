/*
 * Draws one MenuBean through YbMenuItem and routes its taps: in edit mode the bean goes to
 * msVM.addEditData, otherwise CommonMenuClick handles it with navCtrl.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

@Composable
internal fun ybServiceFirstMenuItem(
    isEditModel: Boolean,
    msVM: MoreServiceViewModel,
    navCtrl: NavHostController,
    bean: MenuBean?
) {
    // A null bean returns early, so nothing is composed for this slot.
    bean ?: return
    YbMenuItem(isEditModel, bean) {
        if (isEditModel) {
            // Logs the menu name before the bean is added, so edit-mode taps can be traced.
            LogUtil.Logi("ADD-" + bean.menuName)
            msVM.addEditData(bean)
        } else {
            CommonMenuClick(bean, navCtrl)
        }
    }
}
