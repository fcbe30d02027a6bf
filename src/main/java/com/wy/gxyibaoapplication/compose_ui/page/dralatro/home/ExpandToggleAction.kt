/*
 * Flips the shared expanded flag, and only when it turns true launches a scroll on the given
 * scope.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandToggleAction(
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
    private val scrollState: ScrollState
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        if (expanded.value) {
            scope.launch {
                // Int.MAX_VALUE is past any content length, so the scroll stops at the state's
                // maximum, which is the end.
                scrollState.animateScrollTo(Int.MAX_VALUE)
            }
        }
    }
}
