/*
 * Makes an element clickable with no visual indication, sending taps to NotFastClickableNavClick,
 * which skips taps flagged as fast clicks.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.navigation.NavHostController

/**
 * 防快连跳转
 */
internal fun Modifier.notFastClickableNav(navCtrl: NavHostController): Modifier {
    // composed lets remember keep one interaction source for each element using this modifier.
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = NotFastClickableNavClick(navCtrl),
        )
    }
}
