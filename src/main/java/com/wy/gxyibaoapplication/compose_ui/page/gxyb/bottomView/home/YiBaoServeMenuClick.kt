/*
 * Binds a MenuBean and a NavHostController at construction into a no-argument function, so each
 * call passes that same pair to CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

/**
 * 医保服务菜单项点击
 * @param menuBean [MenuBean]
 * @param navCtrl [NavHostController]
 */
class YiBaoServeMenuClick(private val menuBean: MenuBean,private val navCtrl: NavHostController):()->Unit{
    override fun invoke() {
        CommonMenuClick(menuBean,navCtrl)
    }

}
