package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

object EnterFromLeftAlt : (AnimatedContentScope<NavBackStackEntry>) -> EnterTransition{
    override fun invoke(
        p1: AnimatedContentScope<NavBackStackEntry>
    ): EnterTransition {
        // Same motion and duration as EnterFromLeft: content slides toward the left over 700 ms.
        return p1.slideIntoContainer(
            AnimatedContentScope.SlideDirection.Left,
            animationSpec = tween(700)
        )
    }

}
