/*
 * Each call builds a new MutableState holding the logged-in user's userName, or the text "null"
 * when no user is set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.wy.gxyibaoapplication.utli.ConstantManager

internal val MainTopNameState: () -> (MutableState<String>) = {

    mutableStateOf(value = ConstantManager.loginUser?.userName.toString())

}
