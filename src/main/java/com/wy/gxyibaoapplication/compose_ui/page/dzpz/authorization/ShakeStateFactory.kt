/*
 * Function object that returns a new MutableState set to false on each call, independent of any
 * earlier result.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShakeStateFactory: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
