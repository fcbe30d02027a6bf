/*
 * Launches a coroutine that restores a saved vertical scroll offset once the content is tall
 * enough, checking every 200 ms at most five times.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun launchScrollToInitialPosition(
    scope: CoroutineScope,
    vScrollState: Ref.ObjectRef<ScrollState>,
    vScrollInit: Ref.ObjectRef<State<Int>>,
) {
    scope.launch {
        var scrolled = false
        var retryCount = 0
        while (!scrolled && retryCount < 5) {
            delay(200)
            retryCount++
            if (vScrollState.element.maxValue >= vScrollInit.element.value) {
                vScrollState.element.scrollTo(vScrollInit.element.value)
                scrolled = true
            }
        }
    }
}
