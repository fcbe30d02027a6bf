/*
 * Each call creates a new mutable state for the city label, starting from a fixed default text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ChooseCityDescripState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("选择区域")
    }
}
