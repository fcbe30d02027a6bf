/*
 * Hands null to the stored file-chooser callback, which cancels the pick, and resets the shared
 * state so the callback is not answered twice.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.runtime.MutableState

class ClearValueCallbackOnPermissionDenied(
    private val valueCallbacks: MutableState<ValueCallback<Array<Uri>>?>
    ) : () -> Unit {

    override fun invoke() {
        val valueCallbacksFun = valueCallbacks.value

        valueCallbacksFun?.onReceiveValue(null)
        valueCallbacks.value = null
    }

}
