/*
 * Click handler that asks the view model to send a phone code, after it has passed the fast-click
 * and tick checks and the number has been validated.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * validTicks is an Int copied at construction, so the check sees the tick count from when this
 * action was built, not a live value.
 */
class NotFastClickableAction(
  private val validTicks: Int,
  private val focusManager: FocusManager,
  private val mainVM: FenneNiaViewModel,
  private val phoneText: MutableState<String>,
  private val errPhoneText: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    // Only send a code when no countdown is running and the phone number is valid
    if (!CommonUtils.isFastClick() && this.validTicks <= 0) {
      // The checker receives a PhoneErrorUpdater bound to errPhoneText, so it can write its
      // message into that state.
      val phoneValid: Boolean = CheckUtils.checkPhoneNum(this.phoneText.value, PhoneErrorUpdater(this.errPhoneText))
      if (phoneValid) {
        // Focus is dropped only on a valid number; an invalid one keeps focus and sends nothing.
        this.focusManager.clearFocus()
        this.mainVM.sendPhoneCode(this.phoneText.value)
      }
    }
  }
}
