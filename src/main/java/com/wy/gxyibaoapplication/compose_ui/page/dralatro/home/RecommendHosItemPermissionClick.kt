/*
 * Click handler for a recommended hospital item that needs permissions: after the same fast-click
 * guard, it passes the permission state to PermissionCheck, with a RecommendHosItemMapOpen for
 * this hospital as the continuation.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalBean
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils

@OptIn(ExperimentalPermissionsApi::class)
internal class RecommendHosItemPermissionClick(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val hosBean: RecommendHospitalBean
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // The map event is not posted here; posting it is handed to PermissionCheck through
            // continueFun.
            PermissionCheck(
                multiplePermissionsState = multiplePermissionsState,
                continueFun = RecommendHosItemMapOpen(hosBean)
            )
        }
    }
}
