/*
 * Empties the held phone text state each time it is invoked as a callback.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ClearPhoneAction(private val phoneText: MutableState<String>) : () -> Unit {
  override fun invoke() {
    this.phoneText.value = ""
  }
}
