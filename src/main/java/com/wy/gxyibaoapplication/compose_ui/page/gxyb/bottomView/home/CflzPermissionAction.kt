/*
 * Click action that passes its captured permission state to PermissionCheck, with
 * CflzLocationAction as continueFun, so the guarded CFLZ location post is chained behind that
 * check.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck

internal class CflzPermissionAction(private val multiplePermissionsCFLZ: MultiplePermissionsState) :
    () -> Unit {
    override fun invoke() {
        PermissionCheck(
            multiplePermissionsCFLZ,
            continueFun = CflzLocationAction
        )
    }
}
