package fennenia

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Exit animation where the old screen slides out moving left, over 700 ms.
 */
@OptIn(ExperimentalAnimationApi::class)
private object ExitTransitionStep0 : Function1<AnimatedContentScope<NavBackStackEntry>, Any?> {
    override fun invoke(transition: AnimatedContentScope<NavBackStackEntry>): Any? =
        transition.slideOutOfContainer(AnimatedContentScope.SlideDirection.Left, tween(700))
}
