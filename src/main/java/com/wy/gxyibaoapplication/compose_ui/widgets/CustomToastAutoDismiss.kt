/*
 * Suspends for 3000 ms, then calls dismiss; cancelling the coroutine before then skips the
 * dismiss.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import kotlinx.coroutines.delay

private suspend fun customToastAutoDismiss(
    dismiss: () -> Unit,
) {
    delay(3000)
    dismiss.invoke()
}
