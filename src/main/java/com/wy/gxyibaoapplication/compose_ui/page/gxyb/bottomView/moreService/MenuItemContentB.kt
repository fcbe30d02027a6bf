/*
 * Renders one AreaMenuBean2 entry in a lazy list item the same way as MenuItemContentA: calling
 * the object composes Menu2Item with the stored entry, navigation, view model, flags and
 * permission state.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.AreaMenuBean2

class MenuItemContentB(
    private val areaMenuListBean2: AreaMenuBean2,
    private val navController: NavHostController,
    private val msVM: MoreServiceViewModel,
    private val isEditModel: Boolean,
    private val isRefresh: Boolean,
    private val multiplePermissionsState: MultiplePermissionsState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Menu2Item gets the edit and refresh values captured when this object was built, not
        // values read at composition time.
        Menu2Item(
            data = areaMenuListBean2,
            navController = navController,
            msVM = msVM,
            isEdit = isEditModel,
            isRefresh = isRefresh,
            multiplePermissionsState = multiplePermissionsState
        )
    }
}
