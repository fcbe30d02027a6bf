/*
 * Dispatches a tap on one menu entry. The yljk_szyx entry asks the main view model to query an H5
 * page after the login check passes. Every other entry goes through CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

internal class MenuItemOnClick(
    private val menuBean: MenuBean,
    private val mainVM: GxybMainViewModel,
    private val navCtrl: NavHostController,
) : () -> Unit {
    override fun invoke() {
        when (menuBean.menuEnum) {
            YiBaoServerConfig.YiBaoMenuEnum.yljk_szyx -> {
                if (CommonUtils.checkLoginState()) {
                    // Each field goes through toString(), so a null value is passed as the text
                    // "null" and does not throw.
                    mainVM.querySZYXH5(ConstantManager.loginUser?.account.toString(),
                        ConstantManager.loginUser?.aac002.toString(),
                        ConstantManager.loginUser?.userName.toString(),
                        navCtrl)
                }
            }
            else -> {
                // Every other entry is handed to CommonMenuClick along with the navigation
                // controller.
                CommonMenuClick(menuBean, navCtrl)
            }
        }
    }
}
