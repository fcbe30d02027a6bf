/*
 * Gives AnimatedContent its transitionSpec for String? targets. New content slides in horizontally
 * from SlideInOffset while old content slides out toward SlideOutOffset, and both run at once.
 */
package app.dralatro.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

object HomeTransitionSpecLambda : (AnimatedContentTransitionScope<String?>) -> ContentTransform {
    /**
     * The scope argument is never read, so the same transform applies to every pair of initial and
     * target states.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<String?>): ContentTransform {
        return slideInHorizontally(initialOffsetX = SlideInOffset) togetherWith
            slideOutHorizontally(targetOffsetX = SlideOutOffset) using
            // Any size change between the old and new content is animated with SizeAnimationSpec,
            // not applied as a jump.
            SizeTransform(sizeAnimationSpec = SizeAnimationSpec)
    }
}
