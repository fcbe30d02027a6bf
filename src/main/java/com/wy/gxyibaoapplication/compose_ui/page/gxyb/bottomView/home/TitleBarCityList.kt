package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

/**
 * Dropdown content that emits one chooseCityMenu entry per city; nothing is drawn while the city
 * list is null.
 */
internal class TitleBarCityList(
  private val cityChooseArr: Ref.ObjectRef<State<ArrayList<HomeAreaCityBean>?>>,
  private val mainVM: GxybMainViewModel,
  private val expandedCity: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
  /**
   * Items are emitted again unless the changed flags equal 2 and the composer allows skipping.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // Skip recomposition when nothing has changed
    if ((p2 and 0xb) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      // Trace start and end sit in the same branch and must stay paired.
      if (isTraceInProgress()) {
        traceEventStart(
          -1650109534, p2, -1,
          "com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.TitleBar.<anonymous>.<anonymous>.<anonymous> (HomeView.kt:447)"
        )
      }
      (cityChooseArr.element.value)?.forEachIndexed { index, e ->
        chooseCityMenu(e, TitleBarCityChooseClick(mainVM, index, e, expandedCity), p1, HomeAreaCityBean.`$stable`)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
