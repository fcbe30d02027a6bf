/*
 * Wraps a Modifier so that a tap on it runs ClickGate.VerifyModelKey() and calls onMissing with
 * "city" only when that check returns false.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.runtime.remember
import app.util2.ClickGate

class CityGuardModifier(val onMissing: (String) -> Unit) {
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.composed {
            // The MutableInteractionSource is remembered so it lasts across recompositions, and
            // indication = null means a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                if (!ClickGate.VerifyModelKey()) {
                    onMissing("city")
                }
            }
        }
    }
}
