/*
 * Works as a no-argument function object; every call creates a new MutableState<String> that
 * starts empty.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchTextStateFactory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
