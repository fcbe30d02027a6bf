/*
 * Each call builds a new Compose MutableState that starts as an empty string, so separate callers
 * never share one instance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NewPhoneTextInit : () -> MutableState<String>{
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
