/*
 * Hides the file-chooser bottom sheet, then answers any pending WebView file callback with null
 * and clears it.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

//隐藏BottomSheet，清空回调
@OptIn(ExperimentalMaterialApi::class)
suspend fun hideBottomSheetAndClearCallback(
    bottomSheetState: ModalBottomSheetState,
    valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>,
) {
    bottomSheetState.run {
        hide() //隐藏底部面板
        // 返回选择文件回调;
        readValuseCallBacks(valuseCallBacks)?.onReceiveValue(null)
        // Clearing it after the answer keeps a later handler from answering it a second time.
        writeValuseCallBacks(valuseCallBacks, null)

    }
}
