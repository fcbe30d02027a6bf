/*
 * Supplies a second exit transition object with the same type and timing as the right-sliding one,
 * differing only in the direction it moves.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ComposableFadeLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Direction Left moves outgoing content off the container's left edge over 700 ms, making
        // it the leftward counterpart of the rightward exit.
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
    }
}
