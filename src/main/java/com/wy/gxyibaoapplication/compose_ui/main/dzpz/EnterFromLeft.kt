package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object EnterFromLeft : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition{
    override fun invoke(
        p1: AnimatedContentScope<NavBackStackEntry>
    ): EnterTransition {
        // Incoming content slides toward the left over 700 ms with tween's default easing.
        return p1.slideIntoContainer(
            AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }

}
