package com.wy.gxyibaoapplication.compose_ui.widgets

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The pending file-chooser callback of a page. */
fun readValuseCallBacks(valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>): ValueCallback<Array<Uri>>? =
    valuseCallBacks.value

fun writeValuseCallBacks(valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>, callback: ValueCallback<Array<Uri>>?) {
    valuseCallBacks.value = callback
}

/**
 * Hides the picture sheet after a picker was chosen; hideAction marks the hide as a choice first.
 */
@OptIn(ExperimentalMaterialApi::class)
fun PictureDialogHideBlock(
    hideAction: (action: () -> Unit) -> Unit,
    bottomSheetState: ModalBottomSheetState
): suspend CoroutineScope.() -> Unit = {
    hideAction {}
    bottomSheetState.hide()
}
