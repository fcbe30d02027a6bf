/*
 * Opens the system content picker for a file of any type, after scheduling the picture bottom
 * sheet to close; the class is itself a no-argument function, so it can be passed wherever a click
 * handler is expected.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AlbumPickAction(
    private val scope: CoroutineScope,
    private val albumResultLauncher: ActivityResultLauncher<Intent>,
    private val hideAction:((action:()->Unit) -> Unit),
    private val bottomSheetState: ModalBottomSheetState
):()->Unit{
    override fun invoke() {
        openAlbum()
    }
    private fun openAlbum(){
        if (CommonUtils.isFastClick()) {
            return
        }
        // launch returns without waiting for this block, so the picker intent is sent right after
        // the hide is scheduled.
        scope.launch(block = PictureDialogHideBlock(hideAction,bottomSheetState))
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        albumResultLauncher.launch(intent)
    }
}
