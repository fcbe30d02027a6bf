/*
 * Supplies two composable lambdas for snackbars: snackbarHost binds a SnackbarHostState to
 * SnackbarHost, which draws each snackbar through settingSnackbar. settingSnackbar logs the
 * message and passes AppSnackBar a trailing lambda that posts an OPEN_SYSTEM_SETTING event on the
 * default EventBus.
 */
package com.wy.gxyibaoapplication.compose_ui.main

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.widgets.AppSnackBar

import org.greenrobot.eventbus.EventBus

object HzmainComposables {

    /**
     * The event is posted only when AppSnackBar invokes the trailing lambda, so any subscriber to
     * OPEN_SYSTEM_SETTING reacts to that action.
     */
    val settingSnackbar: @Composable (SnackbarData) -> Unit = {
        LogUtil.Logi("action Label= ${it.message}")
        AppSnackBar(it){
            // 系统设置回调
            EventBus.getDefault().post(
                EventBusPostData(
                    EventBusEnum.OPEN_SYSTEM_SETTING,
                    ""
                )
            )
        }
    }

    /**
     * Hosts every snackbar shown through the given state, and draws each one with settingSnackbar.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(
            it,
            snackbar = settingSnackbar
        )
    }


}
