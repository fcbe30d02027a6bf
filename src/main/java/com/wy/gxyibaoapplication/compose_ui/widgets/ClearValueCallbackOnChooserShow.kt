/*
 * Cancels the WebView file-chooser request held in the shared state by answering it with null,
 * then empties the state so that answered callback is not reused.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.runtime.MutableState

class ClearValueCallbackOnChooserShow(
    private val valueCallbacks: MutableState<ValueCallback<Array<Uri>>?>
    ) : () -> Unit {

    override fun invoke() {
        val valueCallbacksFun = valueCallbacks.value

        valueCallbacksFun?.onReceiveValue(null)
        valueCallbacks.value = null
    }

}
