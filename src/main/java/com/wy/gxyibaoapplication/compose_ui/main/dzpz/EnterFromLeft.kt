/*
 * Provides an enter transition for navigation: given the transition scope, it slides the arriving
 * entry into the container moving leftward, animated by a 700 millisecond tween with its default
 * easing.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object EnterFromLeft : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition{
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }

}
