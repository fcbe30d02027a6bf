/*
 * Each call creates a new Compose state flag starting false; callers must remember it to keep it
 * across recompositions.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

//编辑模式
object MoreServicePage2IsEditModel : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
