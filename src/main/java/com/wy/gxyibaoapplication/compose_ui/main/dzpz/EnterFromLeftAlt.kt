/*
 * Enter transition that slides the incoming entry into the container in the leftward direction,
 * timed by a 700 millisecond tween; it holds no state, so one instance serves every call.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object EnterFromLeftAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition{
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }

}
