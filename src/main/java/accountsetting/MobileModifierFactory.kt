/*
 * Returns the given modifier made clickable without a ripple. Each click runs a
 * GuardedLaunchAction that receives the scope and helper ref.
 */
package accountsetting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import app.permission.a_2

@Composable
fun MobileModifierFactory(
    modifier: Modifier,
    scope: a_2,
    dataStoreHelper: Ref.ObjectRef<Any?>
): Modifier {
    // Click without ripple indication
    val interactionSource = remember { MutableInteractionSource() }
    // Only the interaction source survives recomposition, so the click handler is rebuilt on every
    // pass.
    return modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = GuardedLaunchAction(scope, dataStoreHelper)
    )
}
