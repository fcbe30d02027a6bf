/*
 * Overwrites the phone error state with the given message; passing an empty string leaves it
 * blank.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class ErrPhoneTextUpdater(private val errPhoneText: MutableState<String>) : (String) -> Unit {
  override fun invoke(message: String) {
    this.errPhoneText.value = message
  }
}
