/*
 * Each call returns a new MutableState that starts at false, so separate calls never share one
 * checked flag.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 是否已勾选内容
 */
internal object CheckedStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}
