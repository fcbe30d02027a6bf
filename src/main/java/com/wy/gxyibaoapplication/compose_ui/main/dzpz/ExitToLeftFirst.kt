package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToLeftFirst : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition{
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // Same as ExitToLeft: outgoing content slides toward the left over 700 ms with default
        // easing.
        return p1.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }
}
