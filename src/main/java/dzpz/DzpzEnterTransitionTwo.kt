/*
 * Gives a navigation destination its enter animation: the incoming content slides into its
 * container toward the left over a 700 ms tween. This matches DzpzEnterTransitionThree exactly.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzEnterTransitionTwo {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Left, animationSpec = tween(durationMillis = 700))
    }
}
