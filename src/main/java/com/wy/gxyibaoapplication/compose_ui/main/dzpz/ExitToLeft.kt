package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object ExitToLeft : (AnimatedContentScope<NavBackStackEntry>) -> ExitTransition{
    override fun invoke(p1: AnimatedContentScope<NavBackStackEntry>): ExitTransition {
        // Outgoing content slides toward the left over 700 ms, the same duration as the enter
        // transitions.
        return p1.slideOutOfContainer(
            AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }
}
