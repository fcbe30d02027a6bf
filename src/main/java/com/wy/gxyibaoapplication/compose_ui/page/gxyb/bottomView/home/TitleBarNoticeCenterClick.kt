/*
 * Opens the gxyb_notice_center route on tap, but only when the tap is not too fast and
 * CommonUtils.checkLoginState returns true.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

class TitleBarNoticeCenterClick(
  private val navCtrl: NavHostController
) : () -> Unit {
  override fun invoke() {
    // A fast tap skips the checkLoginState call entirely.
    if (!CommonUtils.isFastClick() && CommonUtils.checkLoginState()) {
      RouteUtils.navTo(navCtrl, "gxyb_notice_center")
    }
  }
}
