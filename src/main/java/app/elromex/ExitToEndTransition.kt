/*
 * Exit transition for navigation destinations, usable wherever a transition lambda over
 * NavBackStackEntry is expected.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToEndTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Slides the outgoing content with SlideDirection.Right over a 700 ms tween with default
        // easing.
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(700)
        )
    }
}
