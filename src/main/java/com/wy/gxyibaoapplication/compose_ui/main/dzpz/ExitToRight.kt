package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToRight : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition{
    override fun invoke(p1: AnimatedContentScope<NavBackStackEntry>): ExitTransition {
        // Outgoing content slides toward the right over 700 ms, mirroring ExitToLeft.
        return p1.slideOutOfContainer(
            AnimatedContentScope.SlideDirection.Right,
            animationSpec = tween(700)
        )
    }
}
