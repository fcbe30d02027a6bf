/*
 * Each invocation creates a separate MutableState set to false, so every caller gets its own flag
 * rather than a shared one.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*处理单个answer展开的状态*/
object AnswerExpandedState: () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
