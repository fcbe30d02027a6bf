/*
 * Gives a navigation destination its enter animation: the incoming content slides into its
 * container toward the right over a 700 ms tween. This matches DzpzEnterTransitionOne exactly.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzEnterTransitionFour {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Right, animationSpec = tween(durationMillis = 700))
    }
}
