/*
 * Gives a navigation destination its exit animation: the outgoing content slides out of its
 * container toward the left over a 700 ms tween. This matches DzpzExitTransitionTwo exactly.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzExitTransitionFour {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentScope.SlideDirection.Left, animationSpec = tween(durationMillis = 700))
    }
}
