/*
 * Builds a click modifier that first drops fast repeat clicks, then passes the permission state to
 * PermissionCheck with a callback that creates the QR image through the view model. The image is
 * only created through that callback, never directly from the click.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils

@OptIn(ExperimentalPermissionsApi::class)
internal fun Modifier.permissionShareClickable(
    multiplePermissionsState: MultiplePermissionsState,
    qrVM: QrShareViewModel,
    mainActivity: ComponentActivity,
    qrCodeStr: String,
    saveShareUrlDir: String,
    saveShareUrlName: String

) = composed {
    // The remembered interaction source keeps one instance across recompositions, and a null
    // indication shows no ripple.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        // Clicks for which isFastClick returns true are ignored.
        if (!CommonUtils.isFastClick()) {
            // This lambda is built fresh on each click.
            val action = {
                qrVM.createQRCodeImage(
                    mainActivity, qrCodeStr, saveShareUrlDir, saveShareUrlName
                )
            }
            PermissionCheck(multiplePermissionsState, continueFun = action)
        }
    }
}
