package dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// 路由进入备选：向左滑入
internal object RouteEnterLeftAlt : (
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition
) {
    /**
     * Same direction and 700 ms duration as RouteEnterLeft; changing one does not change the
     * other.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(700)
        )
    }
}
