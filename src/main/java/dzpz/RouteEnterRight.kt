package dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// 路由进入：向右滑入
internal object RouteEnterRight : (
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition
) {
    /**
     * Slides the incoming screen toward the right over 700 ms, the same direction and duration as
     * RouteExitRight.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(700)
        )
    }
}
