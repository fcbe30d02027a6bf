/*
 * Wraps a menu entry and navigation controller as a no-argument function, so each invocation hands
 * both to CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

internal class GgcxCardMenuClick(
  private val menuBean: MenuBean,
  private val navCtrl: NavHostController,
) : () -> Unit {
  override fun invoke() {
    CommonMenuClick(menuBean, navCtrl)
  }
}
