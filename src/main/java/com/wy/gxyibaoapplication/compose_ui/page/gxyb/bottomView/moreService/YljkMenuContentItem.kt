/*
 * Holds everything one medical-health menu row needs and, when invoked inside a lazy list item,
 * draws it with YLJKMenuItem. The constructor values are passed straight through in the same
 * order, so the row's edit mode, index and refresh flag are fixed for this instance and a change
 * needs a new instance. The caller must supply the LazyItemScope of the item being drawn.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

//医疗健康 菜单内容
class YljkMenuContentItem(
    private val menuBean: MenuBean,
    private val navCtrl: NavHostController,
    private val msVM: MoreServiceViewModel,
    private val isEditModel: Boolean,
    private val index: Int,
    private val mainVM: GxybMainViewModel,
    private val multiplePermissionsCFLZ: MultiplePermissionsState,
    private val isRefresh: Boolean
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // with makes lazyItemScope the receiver for the YLJKMenuItem call.
        with(lazyItemScope) {
            YLJKMenuItem(menuBean, navCtrl, msVM, isEditModel, index, mainVM, multiplePermissionsCFLZ, isRefresh)
        }
    }
}
