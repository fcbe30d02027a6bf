/*
 * Submits the form by passing four text states, read when invoked rather than when constructed, to
 * the view model's commitValidCord together with the activity.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

import java.util.Locale

class CommitValidInfoAction(
  private val mainVM: FenneNiaViewModel,
  private val mainActivity: ComponentActivity,
  private val phoneText: MutableState<String>,
  private val validText: MutableState<String>,
  private val idCardText: MutableState<String>,
  private val nameText: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    // Only the ID card text is uppercased, using the default locale, so a trailing "12x" is sent
    // as "12X"; phone, valid text and name pass through unchanged.
    this.mainVM.commitValidCord(this.phoneText.value,
        this.validText.value,
        this.idCardText.value.uppercase(Locale.getDefault()),
        this.nameText.value,
        this.mainActivity)
  }
}
