/*
 * Click handler that asks for the "level" bottom sheet, ignoring the tap when
 * CommonUtils.isFastClick() returns true.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class LevelClickAction(private val onBottomSheetTypeChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            onBottomSheetTypeChange("level")
        }
    }
}
