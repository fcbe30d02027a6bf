/*
 * Handles a tap on a medical-health menu entry. In edit mode the tap toggles the menu in the view
 * model's edit data and mirrors the new membership into isExitEditData. Outside edit mode the menu
 * kind picks the action: ydzf_cflz goes through a permission check, yljk_szyx asks the main view
 * model for an H5 page with the logged-in user's details, and every other menu goes to
 * CommonMenuClick.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

//无动画的菜单点击
class YljkMenuItemNoRippleClick(
    private val menuBean: MenuBean,
    private val isEditModel: Boolean,
    private val msVM: MoreServiceViewModel,
    private val multiplePermissionsCFLZ: MultiplePermissionsState,
    private val mainVM: GxybMainViewModel,
    private val navCtrl: NavHostController,
    private val isExitEditData: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        menuBean.let {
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
                    // PermissionCheck gets a YljkMenuItemCommonMenuClick as continueFun rather
                    // than the menu being opened directly.
                    PermissionCheck(multiplePermissionsCFLZ, continueFun = YljkMenuItemCommonMenuClick(it, navCtrl))
                } else if (it.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx) {
                    // For yljk_szyx nothing happens when checkLoginState returns false.
                    if (CommonUtils.checkLoginState()) {
                        // toString on a null loginUser or null field gives the text "null", so the
                        // query always receives non-null strings.
                        mainVM.querySZYXH5(
                            ConstantManager.loginUser?.account.toString(),
                            ConstantManager.loginUser?.aac002.toString(),
                            ConstantManager.loginUser?.userName.toString(),
                            navCtrl
                        )
                    }
                } else {
                    CommonMenuClick(it, navCtrl)
                }
            }
        }
    }
}
