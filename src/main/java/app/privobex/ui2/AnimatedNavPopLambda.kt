/*
 * Enter transition that slides the screen in from the container's left edge, moving rightward,
 * over 700 ms, the mirror image of the leftward slide in AnimatedNavEnterLambda.
 */
package app.privobex.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object AnimatedNavPopLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>) =
        transition.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(
                durationMillis = 700
            )
        )
}
