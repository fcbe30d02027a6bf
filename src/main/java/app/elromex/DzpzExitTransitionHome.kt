/*
 * Exit animation for the home route in DzpzMainScreen.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzExitTransitionHome : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * Slides out with SlideDirection.Left over 700 ms, matching DzpzEnterTransitionHome's
     * direction and duration.
     */
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): ExitTransition? = scope.slideOutOfContainer(
        AnimatedContentScope.SlideDirection.Left,
        animationSpec = tween(700)
    )
}
