/*
 * Each call creates a new mutable state for the level label, starting from a fixed default text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ChooseLevelDescripState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("全部类型")
    }
}
