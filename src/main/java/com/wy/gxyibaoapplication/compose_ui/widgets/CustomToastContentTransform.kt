/*
 * Builds the toast's content swap: new content slides in from one full height below, old content
 * slides up by its own height, and size changes follow CustomToastSizeSpec.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

private object CustomToastContentTransform : (AnimatedContentScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentScope<String>): ContentTransform {
        // `using` is a member extension of AnimatedContentScope, so it needs the scope as receiver
        return scope.run {
            (slideInVertically(initialOffsetY = CustomToastIdentity) with
                    slideOutVertically(targetOffsetY = CustomToastNegate)).using(
                SizeTransform(
                    sizeAnimationSpec = CustomToastSizeSpec
                )
            )
        }
    }
}
