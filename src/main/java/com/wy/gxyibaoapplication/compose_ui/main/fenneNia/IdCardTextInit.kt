/*
 * Supplies a new ID card text state that starts empty; every call returns a fresh instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IdCardTextInit : () -> MutableState<String> {
  override fun invoke(): MutableState<String> {
    return mutableStateOf("")
  }
}
