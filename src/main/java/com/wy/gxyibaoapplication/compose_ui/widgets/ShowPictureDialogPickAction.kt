/*
 * Builds the album button's click handler. Unless CommonUtils.isFastClick() returns true, it hides
 * the bottom sheet and launches an ACTION_PICK intent for images, whose result arrives at
 * albumResultLauncher's callback.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import com.wy.gxyibaoapplication.utli.CommonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//选择图库按钮事件
@OptIn(ExperimentalMaterialApi::class)
fun ShowPictureDialogPickAction(
    scope: CoroutineScope,
    albumResultLauncher: ActivityResultLauncher<Intent>,
    hideAction: (Boolean) -> Unit, bottomSheetState: ModalBottomSheetState
): () -> Unit {
    return {
        if (!CommonUtils.isFastClick()) {
            // The hide runs in its own coroutine in scope, so the picker launches at once without
            // waiting for the sheet to close.
            scope.launch {
                hideAction(true)
                bottomSheetState.hide()
            }
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            albumResultLauncher.launch(intent)
        }
    }
}
