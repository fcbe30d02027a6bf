/*
 * Renders one chooseCityMenu entry per city in the held state, giving each a
 * TitleBarCityChooseClick that carries its list position. A null list renders nothing, and the
 * state is read through the Ref on each composition.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

internal class TitleBarCityList(
  private val cityChooseArr: Ref.ObjectRef<State<ArrayList<HomeAreaCityBean>?>>,
  private val mainVM: GxybMainViewModel,
  private val expandedCity: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    (cityChooseArr.element.value)?.forEachIndexed { index, e ->
      chooseCityMenu(e, TitleBarCityChooseClick(mainVM, index, e, expandedCity))
    }
  }
}
