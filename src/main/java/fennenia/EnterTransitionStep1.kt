package fennenia

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

/**
 * Enter animation where the screen slides in moving right, over 700 ms.
 */
@OptIn(ExperimentalAnimationApi::class)
private object EnterTransitionStep1 : Function1<AnimatedContentScope<NavBackStackEntry>, Any?> {
    override fun invoke(transition: AnimatedContentScope<NavBackStackEntry>): Any? =
        transition.slideIntoContainer(AnimatedContentScope.SlideDirection.Right, tween(700))
}
