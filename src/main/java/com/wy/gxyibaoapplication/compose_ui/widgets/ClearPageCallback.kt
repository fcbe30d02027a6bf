/*
 * Cancels a pending file chooser by sending null to the stored callback, then clears the holder;
 * an already empty holder is just set to null again.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

private class ClearPageCallback(
    private val valueCallbacksState: MutableState<ValueCallback<Array<Uri>>?>,
) : () -> Unit {
    override fun invoke() {
        valueCallbacksState.value?.run { onReceiveValue(null) }
        valueCallbacksState.value = null
    }
}
