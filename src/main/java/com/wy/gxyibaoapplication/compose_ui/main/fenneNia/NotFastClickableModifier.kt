/*
 * Builds a clickable modifier inside composition. It keeps one interaction source across
 * recompositions, and it attaches a NotFastClickableAction built from the values this object was
 * constructed with, without any press indication.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager

class NotFastClickableModifier(
  private val validTicks: Int,
  private val focusManager: FocusManager,
  private val mainVM: FenneNiaViewModel,
  private val phoneText: MutableState<String>,
  private val errPhoneText: MutableState<String>
) : (Modifier, Composer, Int) -> Modifier {
  override fun invoke(base: Modifier, composer: Composer, changed: Int): Modifier {
    // The start and end group calls must stay paired around the body; the numeric keys identify
    // these groups to the composer.
    composer.startReplaceableGroup(1472837430)
    if (isTraceInProgress()) {
      traceEventStart(1472837430,
          changed,
          -1,
          "com.wy.gxyibaoapplication.compose_ui.util.notFastClickable.<anonymous> (ClickEvent.kt:231)")
    }
    // Remembered interaction source for the clickable modifier
    composer.startReplaceableGroup(-492369756)
    sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
    // On first composition the slot holds Composer.Empty, so a new MutableInteractionSource is
    // created and stored; later passes reuse the stored instance.
    var interactionSource: Any? = composer.rememberedValue()
    if (interactionSource == Composer.Empty) {
      interactionSource = MutableInteractionSource()
      composer.updateRememberedValue(interactionSource)
    }
    composer.endReplaceableGroup()
    // indication = null draws no visual feedback on press; each call builds a fresh action
    // capturing validTicks as passed to this modifier.
    val modifier: Modifier = base.clickable(
        interactionSource = interactionSource as MutableInteractionSource,
        indication = null,
        onClick = NotFastClickableAction(this.validTicks, this.focusManager, this.mainVM, this.phoneText, this.errPhoneText))
    // Trace end runs only while tracing is in progress, matching the conditional start above.
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceableGroup()
    return modifier
  }
}
