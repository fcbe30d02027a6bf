/*
 * Click handler: for the yljk_szyx entry it asks the view model to query an H5 page for the
 * logged-in user, but only if CommonUtils.checkLoginState passes; every other entry goes to
 * CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

class YljkMenuItemClick(val menuBean: MenuBean?, val mainVM: GxybMainViewModel, val navCtrl: NavHostController): Function0<Unit> {
    override fun invoke() {
        // A null menuBean gives a null menuEnum, so it takes the else branch.
        if (menuBean?.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx) {
            if (CommonUtils.checkLoginState()) {
                mainVM.querySZYXH5(
                    requestCode = "${ConstantManager.loginUser?.account}",
                    aac002 = "${ConstantManager.loginUser?.aac002}",
                    osxm = "${ConstantManager.loginUser?.userName}",
                    navCtrl = navCtrl
                )
            }
        } else {
            CommonMenuClick(menuBean, navCtrl)
        }
    }
}
