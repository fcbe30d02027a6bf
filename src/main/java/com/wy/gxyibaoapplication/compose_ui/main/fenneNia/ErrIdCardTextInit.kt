/*
 * Creates a new string state holding an empty ID card error; each call returns a separate
 * instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ErrIdCardTextInit : () -> MutableState<String> {
  override fun invoke(): MutableState<String> {
    return mutableStateOf("")
  }
}
