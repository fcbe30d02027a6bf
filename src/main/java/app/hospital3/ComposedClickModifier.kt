/*
 * Turns a modifier into a clickable one with no visual indication and passes block to
 * ClickActionLambda as the click handler. The interaction source is remembered inside nested
 * replaceable groups.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposedClickModifier(val block: (Any?) -> Any?) :
    Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(1472837430)
        // On the first composition the slot holds Composer.Empty, so a MutableInteractionSource is
        // created and stored. Later compositions read that same instance back, keeping one
        // interaction source across recompositions.
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        // Clickable without a visual indication
        val result = modifier.clickable(
            interactionSource = remembered as MutableInteractionSource,
            indication = null,
            onClick = ClickActionLambda(block)
        )
        // This closes the outer group opened first. Start and end calls must pair in this nesting
        // order, or the composer's group structure breaks.
        composer.endReplaceableGroup()
        return result
    }
}
