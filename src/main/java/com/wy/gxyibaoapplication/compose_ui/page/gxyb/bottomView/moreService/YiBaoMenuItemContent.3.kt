package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.AreaMenuBean2

/**
 * 菜单显示
 */
private class YiBaoMenuItemContent(
    private val index1: Int,
    private val moreOtherList: State<ArrayList<AreaMenuBean2>?>,
    private val areaMenuListBean2: AreaMenuBean2,
    private val navCtrl: NavHostController,
    private val msVM: MoreServiceViewModel,
    private val isEditModel: Boolean,
    private val isRefresh: Boolean,
    private val multiplePermissionsCFLZ: MultiplePermissionsState,
) {

    @Composable
    fun invoke(it: LazyItemScope) {
            // isLast is true only when index1 is the final index of the list, e.g. index1 4 in a
            // list of size 5. A null list gives false.
            val isLast = moreOtherList.value?.let { index1 + 1 == it.size } ?: false
            if (isLast) {
                // Only the final row passes isLast = true.
                Menu2Item(
                    areaMenu = areaMenuListBean2,
                    navController = navCtrl,
                    msViewModel = msVM,
                    isEditModel = isEditModel,
                    isRefresh = isRefresh,
                    multiplePermissionsCFLZ = multiplePermissionsCFLZ,
                    isLast = true,
                )
            } else {
                // Other rows leave isLast to Menu2Item's default.
                Menu2Item(
                    areaMenu = areaMenuListBean2,
                    navController = navCtrl,
                    msViewModel = msVM,
                    isEditModel = isEditModel,
                    isRefresh = isRefresh,
                    multiplePermissionsCFLZ = multiplePermissionsCFLZ,
                )
            }
    }
}
