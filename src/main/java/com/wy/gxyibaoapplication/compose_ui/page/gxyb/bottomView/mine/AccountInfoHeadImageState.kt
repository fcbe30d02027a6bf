/*
 * Creates Compose state holding the logged-in user's avatar for the account header.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.wy.gxyibaoapplication.utli.ConstantManager

internal object AccountInfoHeadImageState : () -> MutableState<String?> {
    /**
     * Each call creates separate state, and it holds null when loginUser is null.
     */
    override fun invoke(): MutableState<String?> = mutableStateOf(ConstantManager.loginUser?.avatar)
}
