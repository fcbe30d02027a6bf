/*
 * Each call builds a new MutableState holding the logged-in user's aac002 as text, or "null" when
 * no user is set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.wy.gxyibaoapplication.utli.ConstantManager

internal val MainTopIdCardState: () -> (MutableState<String>) = {
    mutableStateOf(value = ConstantManager.loginUser?.aac002.toString())
}
