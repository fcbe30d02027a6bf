package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * One cell of the 公共查询 card; the tap goes to CommonMenuClick through GgcxCardMenuClick.
 */
internal class GgcxCardItem(
  private val navCtrl: NavHostController
) {
  @Composable
  operator fun invoke(
    menuBean: MenuBean,
    menuIndex: Int,
  ) {
    ggcxMenuItem(menuBean, menuIndex, GgcxCardMenuClick(menuBean, navCtrl))
  }
}
