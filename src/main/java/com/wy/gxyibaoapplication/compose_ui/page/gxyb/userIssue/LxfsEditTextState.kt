/*
 * Each call returns a new, separate Compose string state that starts empty.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// 输入的联系方式
object LxfsEditTextState : () -> MutableState<String>{
    override fun invoke() : MutableState<String> {
        return mutableStateOf("")
    }

}
