/*
 * Handles a tap on a server-area menu entry. It first builds a menu from the AreaMenuBean2 through
 * YiBaoServerConfig.getCaiDanByWebServer, and does nothing if that returns null. In edit mode the
 * tap toggles the menu in the view model's edit data and writes the new state into isExitEditData.
 * Outside edit mode it opens the menu, and the ydzf_cflz kind goes through a permission check
 * first.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.config.YiBaoServerConfig

class Menu2ItemNoRippleClick(
    private val areaMenuBean2: AreaMenuBean2,
    private val isEditModel: Boolean,
    private val msVM: MoreServiceViewModel,
    private val multiplePermissionsCFLZ: MultiplePermissionsState,
    private val navCtrl: NavHostController,
    private val isExitEditData: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The icon paths are plain concatenation with no separator added: imgBasePath "img/" and
        // icon "a.png" give "img/a.png".
        YiBaoServerConfig.getCaiDanByWebServer(
            areaMenuBean2,
            areaMenuBean2.imgBasePath + areaMenuBean2.icon,
            areaMenuBean2.imgBasePath + areaMenuBean2.homeIcon
        )?.let {
            if (isEditModel) {
                // Toggle: a menu already in the edit data is removed and the flag set false; any
                // other menu is added and the flag set true.
                if (msVM.isExitEditData(it)) {
                    msVM.removeEditData(it)
                    isExitEditData.value = false
                } else {
                    msVM.addEditData(it)
                    isExitEditData.value = true
                }
            } else {
                if (it.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.ydzf_cflz) {
                    // The opening action is handed to PermissionCheck as continueFun instead of
                    // being run here.
                    PermissionCheck(multiplePermissionsCFLZ, continueFun = Menu2ItemCommonMenuClick(it, navCtrl))
                } else {
                    CommonMenuClick(it, navCtrl)
                }
            }
        }
    }
}
