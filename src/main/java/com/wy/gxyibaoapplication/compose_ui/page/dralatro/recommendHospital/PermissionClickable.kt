/*
 * Modifier extension that makes an element start the permission check and map-coordinate flow for
 * one hospital when tapped, with no ripple or other indication.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
internal fun Modifier.permissionClickable(
    multiplePermissionsState: MultiplePermissionsState, hosBean: RecommendHospitalBean
): Modifier {
    // composed lets remember run for each element, so one MutableInteractionSource lasts across
    // recompositions. A new PermissionCheckAction is built on each recomposition from the current
    // permission state and bean.
    return composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = PermissionCheckAction(multiplePermissionsState, hosBean)
        )
    }
}
