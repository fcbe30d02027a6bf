package fennenia

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Exit animation where the screen slides out moving right, over 700 ms.
 */
@OptIn(ExperimentalAnimationApi::class)
private object ExitTransitionStep1 : Function1<AnimatedContentScope<NavBackStackEntry>, Any?> {
    override fun invoke(transition: AnimatedContentScope<NavBackStackEntry>): Any? =
        transition.slideOutOfContainer(AnimatedContentScope.SlideDirection.Right, tween(700))
}
