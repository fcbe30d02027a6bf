/*
 * Resets the region filter by sending the default label with an empty value, then closes the
 * sheet.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.material.ModalBottomSheetState

//点击底部弹框item事件——重置区域
suspend fun showBottomSheetCityReset(
    onCityTextChange: (String, String) -> Unit,
    bottomSheetState: ModalBottomSheetState
) {

    onCityTextChange.invoke("选择区域", "")
    // hide() suspends, so callers need a coroutine.
    bottomSheetState.hide()
}
