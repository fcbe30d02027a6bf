/*
 * Used as a click callback: navigates to the gxyb_yb_main_all_news route only when
 * CommonUtils.isFastClick() returns false, so flagged taps do nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 全部新闻不快速点击
 */
class AllNewsNotFastClick(private val navCtrl: NavHostController) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            navCtrl.navigate("gxyb_yb_main_all_news")
        }
    }
}
