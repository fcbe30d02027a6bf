/*
 * Each call creates a new Compose state flag starting true, so separate calls never share the same
 * flag.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

//开启刷新
object MoreServicePage2IsRefresh : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
