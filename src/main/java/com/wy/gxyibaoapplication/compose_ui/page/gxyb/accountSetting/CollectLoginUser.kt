/*
 * Suspends while collecting the main view model's login user and navigates back once that user
 * becomes null.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * 收集 [GxybMainViewModel.loginUser]
 */
internal suspend fun collectLoginUser(
    mainVM: GxybMainViewModel,
    navCtrl: NavHostController
) {
    mainVM.loginUser.collect(NavigateUpOnLogout(navCtrl))
}
