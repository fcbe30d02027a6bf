package app.privobex.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@ExperimentalAnimationApi
internal object FirstEnterTransition {

    /**
     * Slides the leaving screen out to the Left over 700 ms, the same duration as
     * SecondEnterTransition.
     */
    operator fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): Any =
        scope.slideOutOfContainer(AnimatedContentScope.SlideDirection.Left, tween(700))
}
