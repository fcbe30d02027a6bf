/*
 * Writes any message it receives into the phone error state, replacing the previous text.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

class PhoneErrorUpdater(private val errPhoneText: MutableState<String>) : (String) -> Unit {
  override fun invoke(message: String) {
    this.errPhoneText.value = message
  }
}
