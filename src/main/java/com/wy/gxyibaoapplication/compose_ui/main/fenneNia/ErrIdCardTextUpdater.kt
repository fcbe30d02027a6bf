/*
 * Overwrites the ID card error state with the given message; passing an empty string leaves it
 * blank.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ErrIdCardTextUpdater(private val errIdCardText: MutableState<String>) : (String) -> Unit {
  override fun invoke(message: String) {
    this.errIdCardText.value = message
  }
}
