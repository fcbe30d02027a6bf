/*
 * Draws one navigation back-stack entry: unless Compose may skip this call, it passes the stored
 * entry and animation scope to that entry's animated destination content.
 */
package app.navigation.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator
import kotlin.jvm.internal.Lambda

internal class AnimatedDestinationContent(
    private val entry: NavBackStackEntry,
    private val visibilityScope: AnimatedVisibilityScope
):  Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int)
    {
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws ClassCastException if the entry's destination is any other destination type.
            val navDestination = entry.destination as AnimatedComposeNavigator.Destination
            navDestination.content(visibilityScope,entry,composer,72)
        }
    }
}
