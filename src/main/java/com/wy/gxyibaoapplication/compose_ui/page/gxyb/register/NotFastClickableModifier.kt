/*
 * Builds a click modifier for the send-code control as a (Modifier, Composer, Int) -> Modifier
 * factory. It keeps one MutableInteractionSource in the composition and attaches a clickable with
 * no indication. On click it checks, in order, that the click is not too fast, that validTicks is
 * zero or below, and that the phone number passes validation. Only then does it clear focus and
 * ask the view model to send a code.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * `RegisterPage`的处理
 */
class NotFastClickableModifier(
    private val validTicks: Int,
    private val focusManager: FocusManager,
    private val regVM: RegisterViewModel,
    private val phoneTextDelegate: MutableState<String>,
    private val errPhoneTextDelegate: MutableState<String>
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // Every startReplaceableGroup here must be matched by an endReplaceableGroup before
        // returning, or the composition's group structure breaks.
        composer.startReplaceableGroup(1472837430)
        // 相当于remember { MutableInteractionSource() }
        composer.startReplaceableGroup(-492369756)
        // rememberedValue gives Composer.Empty on first composition, so the source is created and
        // stored once, and later recompositions get the same instance back.
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val clickableModifier = modifier.clickable(
            interactionSource as MutableInteractionSource,
            indication = null
        ) {
            // validTicks is fixed at construction, so a new instance is needed for clicks to see a
            // changed countdown; with 42 clicks are ignored, with 0 they pass.
            if (!CommonUtils.isFastClick() && validTicks <= 0) {
                // The current phone text is checked, and the callback stores any message it
                // receives in errPhoneTextDelegate; only a true result goes on to sending.
                if (CheckUtils.checkPhoneNum(phoneTextDelegate.value) {
                        errPhoneTextDelegate.value = it
                    }
                ) {
                    focusManager.clearFocus()     // 点击验证码按钮，清出焦点
                    // The phone text is read when the click happens, not when the modifier was
                    // built.
                    regVM.sendPhoneCode(phoneTextDelegate.value)
                }
            }
        }
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
