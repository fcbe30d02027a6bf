/*
 * Exit transition for navigation destinations, usable wherever a transition lambda over
 * NavBackStackEntry is expected.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToStartTransitionAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Same direction and 700 ms duration as ExitToStartTransition, so the two give identical
        // animations.
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(700)
        )
    }
}
