/*
 * Launches a scroll to the end of the referenced ScrollState and flips the shake flag, so each
 * call changes the flag's value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Scrolls the page to the bottom and toggles the `shake` state. */
internal class ShakeAction(
    private val scope: CoroutineScope,
    private val scrollState: Ref.ObjectRef<ScrollState>,
    private val shakeState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The scroll state clamps Int.MAX_VALUE to its maximum, which reaches the bottom; the
        // Ref's element is read when the coroutine runs.
        scope.launch { scrollState.element.scrollTo(Int.MAX_VALUE) }
        // Toggling rather than setting true makes every call a state change that readers can react
        // to.
        shakeState.value = !shakeState.value
    }
}
