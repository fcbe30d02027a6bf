/*
 * Wraps a Modifier in a click handler that shows no ripple or other indication and sends taps to
 * FindPswClick. The interaction source is remembered, so it survives recomposition, while a new
 * FindPswClick is built on each composition.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class FindPswNotFastClickable(private val navCtrl : NavHostController){
    @Composable
    operator fun invoke(thisComposed : Modifier) =
        thisComposed.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = FindPswClick(navCtrl),
        )
}
