/*
 * Empties the held ID card text state each time it is invoked as a callback.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ClearIdCardAction(private val idCardText: MutableState<String>) : () -> Unit {
  override fun invoke() {
    this.idCardText.value = ""
  }
}
