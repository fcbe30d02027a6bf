/*
 * A composable Modifier transformer that makes any element clickable without visual feedback. A
 * click runs LoginCheckAction for the given host and HealthFacility.
 */
package app.dralatro.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import permission.lifecycle.ActivityResultHost
import permission.lifecycle.ActivityResultHostImpl
import app.hospital3.HealthFacility

class LoginGuardModifierFactory(
    scope: ActivityResultHostImpl,
    private val navAction: HealthFacility
) : @Composable (Modifier) -> Modifier {
    /**
     * The constructor takes ActivityResultHostImpl, but the field keeps only the
     * ActivityResultHost interface that LoginCheckAction needs.
     */
    private val scope: ActivityResultHost = scope

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions. Because of this, invoke
        // must be called during composition.
        val interactionSource = remember { MutableInteractionSource() }
        // clickable without a ripple indication
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = LoginCheckAction(scope, navAction)
        )
    }
}
