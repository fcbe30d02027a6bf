/*
 * Exit transition for a navigation destination: the outgoing screen slides out of the container
 * toward its right edge over 700 ms, the same duration as the two enter slides.
 */
package app.privobex.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object AnimatedNavExitLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>) =
        transition.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(
                durationMillis = 700
            )
        )
}
