/*
 * Modifier extension that makes an element open the city bottom sheet on tap, with no ripple or
 * other indication, by handing the click to CityClickAction.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.cityClickable(onBottomSheetTypeChange: (String) -> Unit): Modifier {
    // composed gives each modified element its own composition, so remember keeps one
    // MutableInteractionSource per element across recompositions.
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = CityClickAction(onBottomSheetTypeChange)
        )
    }
}
