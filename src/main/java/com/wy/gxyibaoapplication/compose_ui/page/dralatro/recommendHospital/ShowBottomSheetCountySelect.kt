/*
 * Applies a picked county by sending its name as both the shown text and the filter value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.material.ModalBottomSheetState

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean.RecommondCountiesBean

//点击底部弹框item事件——点击县
suspend fun showBottomSheetCountySelect(
    onCityTextChange: (String, String) -> Unit,
    countiesBean: RecommondCountiesBean,
    bottomSheetState: ModalBottomSheetState
) {
    onCityTextChange.invoke(countiesBean.name, countiesBean.name)
    // hide() suspends until the sheet is closed, so this must be launched from a coroutine scope.
    bottomSheetState.hide()
}
