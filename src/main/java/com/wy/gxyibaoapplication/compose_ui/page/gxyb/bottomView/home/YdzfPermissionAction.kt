/*
 * Click action that passes its captured permission state to PermissionCheck, with
 * YdzfLocationAction as continueFun, so the guarded YDZF location post is chained behind the
 * permission check.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck

internal class YdzfPermissionAction(private val multiplePermissionsStateYDZF: MultiplePermissionsState) :
    () -> Unit {
    override fun invoke() {
        PermissionCheck(
            multiplePermissionsStateYDZF,
            continueFun = YdzfLocationAction
        )
    }
}
