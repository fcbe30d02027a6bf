/*
 * Creates a new MutableState starting at an empty string on every call, so separate callers get
 * separate states.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// ---------- state 初始化 ----------
internal object ErrPhoneTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
