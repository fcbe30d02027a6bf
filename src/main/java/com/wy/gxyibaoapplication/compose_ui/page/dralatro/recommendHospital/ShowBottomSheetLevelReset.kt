/*
 * Resets the type filter by sending the default label with an empty value, then closes the sheet.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.material.ModalBottomSheetState

//点击底部弹框item事件——重置类型
suspend fun showBottomSheetLevelReset(
    onLevelTextChange: (String, String) -> Unit,
    bottomSheetState: ModalBottomSheetState
) {

    onLevelTextChange.invoke("全部类型", "")
    bottomSheetState.hide()
}
