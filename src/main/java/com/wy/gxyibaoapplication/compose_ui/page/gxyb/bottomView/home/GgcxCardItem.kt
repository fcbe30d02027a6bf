package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean

internal class GgcxCardItem(
  private val navCtrl: NavHostController
) : Function4<MenuBean, Int, Composer, Int, Unit> {
  override fun invoke(
    p1: MenuBean,
    p2: Int,
    p3: Composer,
    p4: Int
  ) {
    // Track which arguments changed so recomposition can be skipped
    var dirty = p4
    // With no change state supplied for p1 in bits 0xe, the composer is asked: 4 means changed, 2
    // means same.
    if ((p4 and 0xe) == 0) {
      dirty = (if (p3.changed(p1)) 4 else 2) or p4
    }
    // Same for p2 in bits 0x70: 32 means changed, 16 means same.
    if ((p4 and 0x70) == 0) {
      dirty = dirty or (if (p3.changed(p2)) 32 else 16)
    }
    // 146 is 2 + 16 + 128, where 2 and 16 are the unchanged flags set above.
    if ((dirty and 0x2db) == 146 && p3.skipping) {
      p3.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          492422097, dirty, -1,
          "com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.ggcxCard.<anonymous>.<anonymous>.<anonymous> (HomeView.kt:1207)"
        )
      }
      // p1's and p2's change bits are passed through so ggcxMenuItem can skip by itself.
      ggcxMenuItem(
        p1, p2, GgcxCardMenuClick(p1, navCtrl), p3,
        MenuBean.`$stable` or (dirty and 0xe) or (dirty and 0x70), 0
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
