/*
 * Factory for the login way state: each call returns a new MutableState<Int> that starts at 1.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LoginWayState : () -> MutableState<Int>{
    override fun invoke(): MutableState<Int> {
        return  mutableStateOf(1)
    }
}
