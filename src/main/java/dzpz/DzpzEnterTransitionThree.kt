/*
 * Enter animation for a navigation destination: the incoming content slides into its container in
 * the Left direction over 700 ms. It has the same effect as DzpzEnterTransitionTwo.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzEnterTransitionThree {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): androidx.compose.animation.EnterTransition {
        return scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Left, animationSpec = tween(durationMillis = 700))
    }
}
