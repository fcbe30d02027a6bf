package app.elromex

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Same right slide as EnterFromEndTransition, kept separate for dzpz_shou_qu's pop entry.
 */
object EnterFromEndTransitionAlt :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val __result = p1.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(700)
        )
        return __result
    }
}
