/*
 * Click handler that does nothing when CommonUtils.isFastClick reports a rapid repeat tap.
 * Otherwise it runs PermissionCheck with the given permission state. In that check's continuation,
 * checkCommit receives the current checked value and a lambda that flips the shake state. When
 * checkCommit returns true and a user is logged in, face verification starts through the view
 * model, using that user's aac002 and accountName and the host activity.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState

import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

internal class ClickAction(private val multiplePermissionsState: MultiplePermissionsState,
                           private val mainVM: DzpzMainViewModel,
                           private val mainActivity: ComponentActivity,
                           private val checkedState: MutableState<Boolean>,
                           private val shake: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // The third and fifth parameters of PermissionCheck keep their defaults
            PermissionCheck(multiplePermissionsState, EventBusEnum.DZPZ_SEND_SNACKBAR_SYSTEM, continueFun = {
                if (checkCommit(checkedState.value, {
                        // The value is toggled rather than set to true, so it changes on every
                        // call and an observer sees a new value each time.
                        shake.value = !shake.value
                    })) {
                    // Without a logged-in user there is no identity to verify, so nothing is
                    // started.
                    ConstantManager.loginUser?.let {
                        // If either field is nullable and null, toString() passes the text "null"
                        // on.
                        mainVM.zfbFaceInit(it.aac002.toString(), it.accountName.toString(), mainActivity)
                    }
                }
            })
        }
    }
}
