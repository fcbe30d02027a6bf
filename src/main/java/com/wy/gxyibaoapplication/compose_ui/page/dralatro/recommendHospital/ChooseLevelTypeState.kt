/*
 * Each call creates a new mutable state for the chosen level value, starting as an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ChooseLevelTypeState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
