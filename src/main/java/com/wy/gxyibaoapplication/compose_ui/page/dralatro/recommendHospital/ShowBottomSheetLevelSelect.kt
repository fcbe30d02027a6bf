/*
 * Applies a picked type; its dictLabel becomes the shown text and its dictValue the filter, then
 * the sheet closes.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.material.ModalBottomSheetState

//点击底部弹框item事件——点击类型
suspend fun showBottomSheetLevelSelect(
    onLevelTextChange: (String, String) -> Unit,
    type: RecommendHosType,
    bottomSheetState: ModalBottomSheetState
) {

    onLevelTextChange.invoke(type.dictLabel, type.dictValue)
    bottomSheetState.hide()
}
