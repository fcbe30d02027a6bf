/*
 * Each invocation creates a new MutableState<Boolean> set to false, so separate calls never share
 * a flag.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsEditModelState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
