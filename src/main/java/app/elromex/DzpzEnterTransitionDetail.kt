/*
 * Enter animation for the elecCredential route in DzpzMainScreen.
 */
package app.elromex

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object DzpzEnterTransitionDetail : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * Slides in with SlideDirection.Right over a 700 ms tween, the opposite direction to the home,
     * wallet and settings entries.
     */
    override fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): EnterTransition? = scope.slideIntoContainer(
        AnimatedContentScope.SlideDirection.Right,
        animationSpec = tween(700)
    )
}
