/*
 * Handles a tap on a hospital entry. After two guard checks, it calls szyxVM.getUserSzyxH5 with
 * the hospital code, the logged-in user's aac002 and the navigation controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

//HospitalView 点击
class HospitalViewClick constructor(
    private val szyxVM: SzyxViewModel,
    private val bean: HospitalBean,
    private val navCtrl: NavHostController
) : () -> Unit {
    override fun invoke() {
        // CommonUtils.isFastClick decides whether this tap is ignored.
        if (CommonUtils.isFastClick()) return
        // Stops here when CommonUtils reports that the login check failed.
        if (!CommonUtils.checkLoginState()) return
        szyxVM.getUserSzyxH5(
            bean.hosCode,
            ConstantManager.getLoginUser()?.aac002.toString(),
            navCtrl = navCtrl
        )
    }

}
