/*
 * Creates a new MutableState starting at false on every call, so callers never share one holder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object CheckStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
