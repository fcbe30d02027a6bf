/*
 * Exit animation for a navigation destination: the outgoing content slides out of its container
 * toward the left over a 700 ms tween. It has the same effect as DzpzExitTransitionFour.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzExitTransitionTwo {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): androidx.compose.animation.ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentScope.SlideDirection.Left, animationSpec = tween(durationMillis = 700))
    }
}
