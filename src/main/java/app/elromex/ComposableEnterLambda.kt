/*
 * Supplies an enter transition as a function object, so it can be passed wherever a lambda from a
 * back-stack transition scope to EnterTransition is expected.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ComposableEnterLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Direction Right makes incoming content slide in moving rightward, starting from the
        // container's left edge, over a 700 ms tween.
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
    }
}
