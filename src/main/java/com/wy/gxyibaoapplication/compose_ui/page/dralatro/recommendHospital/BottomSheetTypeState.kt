/*
 * Each call creates a new, separate mutable state for the bottom-sheet type, starting at "city".
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BottomSheetTypeState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("city")
    }
}
