/*
 * Supplies a navigation transition that slides the incoming destination into its container toward
 * the right over 700 milliseconds.
 */
package app.privobex.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

@ExperimentalAnimationApi
internal object SecondEnterTransition {

    operator fun invoke(scope: AnimatedContentScope<NavBackStackEntry>): Any =
        scope.slideIntoContainer(AnimatedContentScope.SlideDirection.Right, tween(700))
}
