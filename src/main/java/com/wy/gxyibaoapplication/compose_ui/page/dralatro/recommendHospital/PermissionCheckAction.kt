/*
 * Click handler for a hospital's map action. On a click that CommonUtils.isFastClick() does not
 * reject, it calls PermissionCheck with the screen's MultiplePermissionsState. It passes a
 * PostMapCoordinateAction for the same hospital as continueFun, which links the permission flow to
 * posting that hospital's coordinate.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class PermissionCheckAction(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val hosBean: RecommendHospitalBean
) : () -> Unit {

    @OptIn(ExperimentalPermissionsApi::class)
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            PermissionCheck(
                multiplePermissionsState,
                continueFun = PostMapCoordinateAction(hosBean)
            )
        }
    }


}
