package dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// 路由进入：向左滑入
internal object RouteEnterLeft : (
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition
) {
    /**
     * The new screen enters from the right edge moving left over 700 ms, identical to
     * RouteEnterLeftAlt.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(700)
        )
    }
}
