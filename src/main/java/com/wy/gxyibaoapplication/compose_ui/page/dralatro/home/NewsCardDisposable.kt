/*
 * On dispose it clears the shared loopNews flag, so a loop polling that flag stops at its next
 * check.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.DisposableEffectResult

import kotlin.jvm.internal.Ref

/**
 * 停止新闻轮播
 */
internal class NewsCardDisposable(private val loopNews: Ref.BooleanRef) : DisposableEffectResult {
    override fun dispose() {
        loopNews.element = false
    }
}
