/*
 * Overwrites the valid-text error state with the given message; passing an empty string leaves it
 * blank.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ErrValidTextUpdater(private val errValidText: MutableState<String>) : (String) -> Unit {
  override fun invoke(message: String) {
    this.errValidText.value = message
  }
}
