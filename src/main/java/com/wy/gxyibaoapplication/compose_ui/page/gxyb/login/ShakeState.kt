/*
 * Factory for the shake flag: each call returns a new MutableState<Boolean> that starts at false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

//摇晃旋转状态
internal object ShakeState : () -> MutableState<Boolean>{
    override fun invoke(): MutableState<Boolean> {
        return  mutableStateOf(false)
    }
}
