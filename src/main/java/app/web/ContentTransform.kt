/*
 * Holds the transition spec for AnimatedContent over String states: new content slides in from the
 * right edge, old content slides out to the left, and size changes animate with a default tween.
 */
package app.web

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with

@OptIn(ExperimentalAnimationApi::class)
val ContentTransform: AnimatedContentScope<String>.() -> ContentTransform = {
    slideInHorizontally { width -> width } with slideOutHorizontally { width -> -width } using SizeTransform { _, _ ->
        tween()
    }
}
