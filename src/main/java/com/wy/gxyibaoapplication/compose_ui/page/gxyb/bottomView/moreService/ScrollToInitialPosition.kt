package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

// Retries up to 5 times, 200 ms apart, until the content is scrollable, then restores the saved position
suspend fun scrollToInitialPosition(vScrollState: Ref.ObjectRef<ScrollState>, vScrollInit: Ref.ObjectRef<State<Int>>) {
    delay(200)
    var isScrolling = false
    var count = 0
    while (count < 5) {
        count++
        if (vScrollState.element!!.maxValue > 0) {
            vScrollState.element?.scrollTo(vScrollInit.element!!.value)
            isScrolling = true
        }
        if (isScrolling || count >= 5) {
            break
        }
        delay(200)
    }
}
