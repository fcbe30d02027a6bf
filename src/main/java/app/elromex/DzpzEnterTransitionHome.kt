/*
 * Enter animation for the home route in DzpzMainScreen.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzEnterTransitionHome : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * Slides in with SlideDirection.Left over 700 ms, paired with DzpzExitTransitionHome, which
     * also uses Left.
     */
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition? = scope.slideIntoContainer(
        AnimatedContentScope.SlideDirection.Left,
        animationSpec = tween(700)
    )
}
