/*
 * Overwrites the name error state with the given message; passing an empty string leaves it blank.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ErrNameTextUpdater(private val errNameText: MutableState<String>) : (String) -> Unit {
  override fun invoke(message: String) {
    this.errNameText.value = message
  }
}
