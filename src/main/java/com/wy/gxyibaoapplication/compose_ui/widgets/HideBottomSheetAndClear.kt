/*
 * Suspends until the modal bottom sheet has finished hiding, then answers any pending file-chooser
 * callback with null and clears it, so closing the sheet cancels the file pick.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun hideBottomSheetAndClear(
    bottomSheetState: ModalBottomSheetState,
    valueCallbacks: MutableState<ValueCallback<Array<Uri>>?>
) {

    bottomSheetState.hide()


    val valueCallbacksFun = valueCallbacks.value

    valueCallbacksFun?.onReceiveValue(null)
    valueCallbacks.value = null
}
