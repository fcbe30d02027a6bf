/*
 * Supplies a navigation transition that slides the current destination out of its container toward
 * the left over 700 milliseconds, using tween's default easing.
 */
package app.privobex.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@ExperimentalAnimationApi
internal object FirstEnterTransition {

    operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
}
