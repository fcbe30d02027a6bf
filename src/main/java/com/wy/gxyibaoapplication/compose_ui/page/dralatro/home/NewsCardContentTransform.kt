/*
 * Supplies the transition used when the shown HZNotificationData changes in animated content. The
 * entering and exiting slides are paired with `with`, and any change in size between the two items
 * is animated by the spec from NewsCardSizeTransform.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData

@OptIn(ExperimentalAnimationApi::class)
private object NewsCardContentTransform :
    (AnimatedContentTransitionScope<HZNotificationData>) -> ContentTransform {
    /**
     * For a card 200 px tall, the new content starts at offset +200 and moves to 0 while the old
     * content moves from 0 to -200, so each item travels exactly its own height.
     */
    override fun invoke(contentScope: AnimatedContentTransitionScope<HZNotificationData>): ContentTransform {
        // New item slides in from below, old item slides out upwards
        return contentScope.run {
            (
                    slideInVertically(
                        initialOffsetY = { fullHeight -> fullHeight }
                    ) with
                            slideOutVertically(
                                targetOffsetY = { fullHeight -> -fullHeight }
                            )).using(
                sizeTransform = SizeTransform(
                    sizeAnimationSpec = NewsCardSizeTransform
                )
            )
        }
    }
}
