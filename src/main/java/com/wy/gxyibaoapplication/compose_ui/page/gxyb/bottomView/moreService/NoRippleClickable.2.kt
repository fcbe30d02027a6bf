package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickable {
    /**
     * 去除点击效果
     */
    @Composable
    operator fun Modifier.invoke() = this.run {
        // remember keeps one interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // With no indication, taps show no ripple. The empty handler still consumes them.
        clickable(
            interactionSource = interactionSource,
            indication = null
        ) {}
    }
}
