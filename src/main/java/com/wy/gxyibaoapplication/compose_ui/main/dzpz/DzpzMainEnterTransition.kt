/*
 * Supplies an enter animation for navigation destinations, in which the incoming page slides
 * towards the left, in from the right-hand edge, over a 700 ms tween.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object DzpzMainEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return transition.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(700)
        )
    }
}
