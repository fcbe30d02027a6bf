/*
 * A click handler that, unless CommonUtils.isFastClick reports a repeat tap, hides the bottom
 * sheet and opens the system picker for images through the given result launcher.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PickAlbumClick(
    private val scope: CoroutineScope,
    private val albumResultLauncher : ActivityResultLauncher<Intent>,
    private val bottomSheetState : ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // hide() suspends, so it runs in the scope, and the picker launch below goes ahead
            // without waiting for it.
            scope.launch {
                bottomSheetState.hide()
            }
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            albumResultLauncher.launch(intent)
        }
    }
}
