/*
 * Adds a click to the given Modifier that opens the service route through ServiceNavClick, with
 * press indication turned off.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

internal class NotFastServiceModifier(
    private val navCtrl: NavHostController,
) {
    /**
     * invoke is not marked operator, so callers must write .invoke(modifier).
     */
    @Composable
    fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = ServiceNavClick(navCtrl)
    )
}
