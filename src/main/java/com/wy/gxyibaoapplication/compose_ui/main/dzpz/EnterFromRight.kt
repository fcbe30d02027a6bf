package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object EnterFromRight : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition{
    override fun invoke(
        p1: AnimatedContentScope<NavBackStackEntry>
    ): EnterTransition {
        // Incoming content slides toward the right over 700 ms, mirroring EnterFromLeft.
        return p1.slideIntoContainer(
            AnimatedContentScope.SlideDirection.Right,
            animationSpec = tween(700)
        )
    }

}
