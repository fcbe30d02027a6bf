package dzpz

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

// 路由退出路线：向右滑出
internal object RouteExitRight : (
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition
) {
    /**
     * This is an exit transition. It slides out toward the right over 700 ms, matching
     * RouteEnterRight.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(700)
        )
    }
}
