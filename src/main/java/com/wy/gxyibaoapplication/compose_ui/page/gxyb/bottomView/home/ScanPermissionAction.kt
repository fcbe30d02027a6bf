/*
 * Scan action that records a Scanf_page custom event through YouMengUtil for the captured
 * activity. It then runs PermissionCheck with the given permission state and ScanQrAction as
 * continueFun.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.activity.ComponentActivity
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class ScanPermissionAction(
    private val mainActivity: ComponentActivity,
    private val multiplePermissionsStateScan: MultiplePermissionsState
) : () -> Unit {
    override fun invoke() {
        // Logged before the permission check, so the event is recorded on every tap, even when
        // permissions are not granted.
        YouMengUtil.customEvent(mainActivity, "Scanf_page")
        PermissionCheck(multiplePermissionsStateScan, continueFun = ScanQrAction)
    }
}
