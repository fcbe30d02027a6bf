/*
 * Exit animation for the elecCredential route in DzpzMainScreen.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzExitTransitionDetail : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * Slides out with SlideDirection.Right over 700 ms, matching DzpzEnterTransitionDetail's
     * direction and duration.
     */
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): ExitTransition? = scope.slideOutOfContainer(
        AnimatedContentScope.SlideDirection.Right,
        animationSpec = tween(700)
    )
}
