/*
 * Each invocation returns a new MutableState flag that starts at false, so no two callers share
 * one instance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StepExpandedState : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
