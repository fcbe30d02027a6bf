/*
 * Exit animation for a navigation destination: the outgoing content slides out of its container in
 * the Right direction over 700 ms. It has the same effect as DzpzExitTransitionOne.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzExitTransitionThree {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): androidx.compose.animation.ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentScope.SlideDirection.Right, animationSpec = tween(durationMillis = 700))
    }
}
