/*
 * Enter animation for a navigation destination: the incoming content slides into its container in
 * the Right direction over 700 ms. It has the same effect as DzpzEnterTransitionFour.
 */
package dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzEnterTransitionOne {
    fun transition(scope: AnimatedContentScope<NavBackStackEntry>): androidx.compose.animation.EnterTransition {
        return scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Right, animationSpec = tween(durationMillis = 700))
    }
}
