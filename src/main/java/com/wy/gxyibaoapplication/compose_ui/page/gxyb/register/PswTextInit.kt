/*
 * Each call returns a new MutableState holding an empty string, which is the starting text of the
 * password input field.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 密码输入框文本内容
 */
internal object PswTextInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }

}
