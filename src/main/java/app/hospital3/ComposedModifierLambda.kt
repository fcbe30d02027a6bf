/*
 * Builds a composed-modifier body that makes an element clickable, keeping one
 * MutableInteractionSource in the composer's remembered slot so it survives recomposition; it is
 * created only when the slot still holds Composer.Empty.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ComposedModifierLambda(
    private val block: (String) -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, int: Int): Modifier {
        composer.startReplaceableGroup(1472837430)
        composer.startReplaceableGroup(-492369756)
        var interactionSource = composer.rememberedValue()
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        // Groups must close in the reverse order of opening.
        composer.endReplaceableGroup()
        interactionSource as MutableInteractionSource

        // A null indication means pressing shows no ripple; the click runs ShowLabelLambda built
        // from block.
        val clickableModifier = modifier.clickable(
            interactionSource,
            null,
            onClick = ShowLabelLambda(block)
        )
        composer.endReplaceableGroup()
        return clickableModifier
    }
}
