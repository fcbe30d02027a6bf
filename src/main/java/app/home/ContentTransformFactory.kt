/*
 * Builds the AnimatedContent transition: incoming content slides in horizontally while outgoing
 * content slides out, and size changes are animated with the spec from IntOffsetSpec.
 */
package app.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import kotlin.jvm.internal.Lambda

/** AnimatedContent 的 ContentTransform 工厂 */
object ContentTransformFactory : Lambda<ContentTransform>(1), Function1<AnimatedContentTransitionScope<*>, ContentTransform> {
    /**
     * The scope is never read, so every state change gets the same transition.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        val enter = slideInHorizontally(initialOffsetX = SlideInOffset)
        val exit = slideOutHorizontally(targetOffsetX = SlideOutOffset)
        // togetherWith runs the enter and exit animations at the same time, and using then
        // attaches the size transform.
        val transform = enter togetherWith exit
        return transform using SizeTransform(sizeAnimationSpec = IntOffsetSpec)
    }
}
