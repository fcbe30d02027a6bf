/*
 * Supplies an exit transition as a function object, matching the lambda type that maps a
 * back-stack transition scope to an ExitTransition.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ComposableExitLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Outgoing content moves rightward past the container's right edge over 700 ms, the same
        // duration as the enter transition.
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
    }
}
