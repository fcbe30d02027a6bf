/*
 * Modifier extension written against the raw Composer API that adds click handling with no
 * indication. It remembers one MutableInteractionSource so the same instance survives
 * recomposition. Its two replaceable groups must be opened and closed in nested order.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

private class NoRippleClickable : Function3<Modifier, Composer, Int, Modifier> {
    // Remembers an interaction source and makes the modifier clickable without a ripple indication.
    override fun invoke(receiver: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-2053326574)
        composer.startReplaceableGroup(-492369756)
        var interactionSource = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so a source is created and stored;
        // later passes reuse the stored source.
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val modifier = receiver.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
        ) { }
        // Closes the outer group after the inner one, which keeps the composer's group stack
        // balanced.
        composer.endReplaceableGroup()
        return modifier
    }
}
