/*
 * Each call returns a new, separate Compose string state that starts as an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// 输入的问题描述
object QuestionEditTextState : () -> MutableState<String>{
    override fun invoke() : MutableState<String> {
        return mutableStateOf("")
    }

}
