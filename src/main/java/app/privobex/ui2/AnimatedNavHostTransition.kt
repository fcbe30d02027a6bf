/*
 * Enter transition for navigation destinations: the incoming entry slides into its container
 * toward the left using a 700 ms tween.
 */
package app.privobex.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@OptIn(ExperimentalAnimationApi::class)
object AnimatedNavHostTransition : AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition {
    /**
     * Holds no state, so one object can serve every destination that uses it.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>) =
        p1.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
}
