/*
 * Keeps collecting the main view model's refreshDRToken flow while the calling coroutine lives,
 * and reloads home user data on each true value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager

internal suspend fun collectRefreshToken(
    mainVM: GxybMainViewModel,
    homeVM: HomeViewModel,
) {
    mainVM.refreshDRToken.collect {
        if (it) {
            // If no user is logged in, the string template turns the null id into the text "null"
            // instead of an empty string.
            homeVM.getHomeUserYE("${ConstantManager.loginUser?.aac002}")
        }
    }
}
