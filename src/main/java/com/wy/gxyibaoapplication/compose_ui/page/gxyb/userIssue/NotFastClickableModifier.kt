/*
 * Builds a composable click modifier with no ripple for the add-file entry. A click first goes
 * through a fast-click check that drops rapid repeats. It is then handed to PermissionCheck
 * together with a continuation. That continuation launches on the given scope and opens the bottom
 * sheet, or shows a toast once five files are present. The list is read through the Ref's element
 * when the continuation runs, so whatever list state the Ref holds at that moment is used.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotFastClickableModifier(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val scope: CoroutineScope,
    private val fileListData: Ref.ObjectRef<State<List<UserIssueFile>>>,
    private val bottomSheetState: ModalBottomSheetState
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember {
            MutableInteractionSource()
        },
        indication = null
    ) {
        // Returns from the click lambda early when CommonUtils reports a fast click, so neither
        // the permission check nor the sheet runs.
        if (CommonUtils.isFastClick()) return@clickable
        PermissionCheck(multiplePermissionsState, continueFun = {
            scope.launch {
                // 文件数量未达上限时弹出底部选择框
                if (fileListData.element.value.size < 5) {
                    // show() is a suspend call, which is why this work runs inside scope.launch.
                    bottomSheetState.show()
                } else {
                    CommonUtils.sendToast("已达数量上限")
                }
            }
        })
    }
}
