package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Same slide as EnterFromStartTransition, kept separate for the dzpz_shou_qu route's forward
 * entry.
 */
object EnterFromStartTransitionAlt :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val __result = p1.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(700)
        )
        return __result
    }
}
