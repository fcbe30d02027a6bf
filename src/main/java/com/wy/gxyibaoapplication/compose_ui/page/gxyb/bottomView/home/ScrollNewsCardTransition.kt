/*
 * Defines the AnimatedContent transition for the scrolling news card: the incoming NewsBean slides
 * up from below while the outgoing one slides out through the top.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
import com.wy.gxyibaoapplication.bean.NewsBean

/**
 * 滚动新闻卡片过渡动画
 */
@OptIn(ExperimentalAnimationApi::class)
object ScrollNewsCardTransition :
    (AnimatedContentTransitionScope<NewsBean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<NewsBean>): ContentTransform {
        return scope.run {
            // Offsets scale with the content height: for a 120 px card, the new one starts at
            // y=120 and the old one ends at y=-120.
            slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight }
            ) with slideOutVertically(
                targetOffsetY = { fullHeight -> -fullHeight }
            ) using SizeTransform(clip = false) { _, _ ->
                keyframes {
                    this.durationMillis = 500
                }
            }
        }
    }
}
