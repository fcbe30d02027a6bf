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
    p1: MenuBean,
    p2: Int,
  ) {
    ggcxMenuItem(p1, p2, GgcxCardMenuClick(p1, navCtrl))
  }
}
