/*
 * Builds a Modifier that makes an element clickable. On each click it runs CityMissingCheck, which
 * reports "city" to onMissing unless isDoubleClick() flags the click.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class CityCheckModifierFactory(
    private val onMissing: (String) -> Unit
) {
    /**
     * composed lets remember keep one interaction source per element across recompositions.
     */
    fun modifier(): Modifier = Modifier.composed {
        // Click without a ripple indication
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = CityMissingCheck(onMissing)::invoke
        )
    }
}
