/*
 * Creates a new string state holding an empty name error; each call returns a separate instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ErrNameTextInit : () -> MutableState<String> {
  override fun invoke(): MutableState<String> {
    return mutableStateOf("")
  }
}
