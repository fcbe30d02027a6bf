/*
 * Enter transition for navigation destinations, usable wherever a transition lambda over
 * NavBackStackEntry is expected.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object EnterFromStartTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Slides the incoming content with SlideDirection.Left over a 700 ms tween with default
        // easing.
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(700)
        )
    }
}
