/*
 * Answers any pending file-chooser callback with null, which tells WebView no file was picked, and
 * then clears the shared slot.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.runtime.MutableState

class ClearValueCallbackOnDownload(
    private val valueCallbacks: MutableState<ValueCallback<Array<Uri>>?>
    ) : () -> Unit {

    override fun invoke() {
        val valueCallbacksFun = valueCallbacks.value

        valueCallbacksFun?.onReceiveValue(null)
        valueCallbacks.value = null
    }

}
