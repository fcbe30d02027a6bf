/*
 * Empties the held name text state each time it is invoked as a callback.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ClearNameAction(private val nameText: MutableState<String>) : () -> Unit {
  override fun invoke() {
    this.nameText.value = ""
  }
}
