/*
 * Returns an exit transition that moves the departing navigation entry out of the container toward
 * the right, driven by a 700 millisecond tween, with no state kept between calls.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToRight : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition{
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(700)
        )
    }
}
