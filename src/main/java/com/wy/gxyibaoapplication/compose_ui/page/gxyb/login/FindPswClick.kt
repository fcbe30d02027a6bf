/*
 * Click callback that navigates to the gxyb_find_psw route. It does nothing whenever
 * CommonUtils.isFastClick returns true.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

class FindPswClick(private val navCtrl : NavHostController) : () ->Unit{
    override fun invoke() {
        if(!CommonUtils.isFastClick())
            RouteUtils.navTo(navCtrl,"gxyb_find_psw")
    }
}
