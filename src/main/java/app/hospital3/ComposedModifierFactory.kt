/*
 * Builds a click modifier for one recommended hospital item: invoke appends a clickable with no
 * indication that runs PharmacyDetailClickAction for the stored navController and item.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ComposedModifierFactory(
    private val navController: e4.v_2,
    private val item: RecommendHospital
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the same interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = PharmacyDetailClickAction(navController, item)
        )
    }
}
