/*
 * Each call returns a new Compose integer state whose starting index is 0.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// 底部弹窗被选中的模块
object TagIndexState : () -> MutableState<Int>{
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
