package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Slides the returning screen in toward the right over 700 ms, reversing the forward entry.
 */
object EnterFromEndTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val __result = p1.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(700)
        )
        return __result
    }
}
