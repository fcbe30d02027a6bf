/*
 * Choosing city entry `index` sets expandedCity to false and switches the home city, then asks the
 * view model for a matching more-city index from the entry's areaId.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import app.privobex.ui2.changeHomeCity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

internal class TitleBarCityChooseClick(
	private val mainVM: GxybMainViewModel,
	private val index: Int,
	private val bean: HomeAreaCityBean,
	private val expandedCity: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		expandedCity.value = false
		mainVM.changeHomeCity(index)
		val areaMoreCityLocationIndex =
			mainVM.matchLocationWithWEBMoreCityArea(bean.areaId)
		
		// A null match leaves the more-city choice unchanged.
		areaMoreCityLocationIndex?.let {
			mainVM.changeMoreCity(it)
		}
	}
}
