/*
 * Enter transition for a navigation destination: the incoming screen slides in from the
 * container's right edge, moving leftward, over a 700 ms tween with the default tween easing.
 */
package app.privobex.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object AnimatedNavEnterLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>) =
        transition.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(
                durationMillis = 700
            )
        )
}
