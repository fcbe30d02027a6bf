package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToLeftFirst : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition{
    override fun invoke(p1: AnimatedContentScope<NavBackStackEntry>): ExitTransition {
        // Same as ExitToLeft: outgoing content slides toward the left over 700 ms with default
        // easing.
        return p1.slideOutOfContainer(
            AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }
}
