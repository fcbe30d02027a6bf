/*
 * Exit transition that slides the leaving navigation entry out of the container toward the left,
 * animated by a 700 millisecond tween; the object keeps no state, so it can be shared.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToLeftAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition{
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }
}
