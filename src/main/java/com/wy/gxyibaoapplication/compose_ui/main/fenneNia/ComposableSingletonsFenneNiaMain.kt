/*
 * Keeps one snackbar host lambda that shows each snackbar through settingSnackbar. That snackbar
 * is drawn by AppSnackBar, and the lambda handed to AppSnackBar posts an OPEN_SYSTEM_SETTING event
 * on the default EventBus for whatever subscriber handles it.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.widgets.AppSnackBar
import org.greenrobot.eventbus.EventBus

internal object ComposableSingletonsFenneNiaMain {

    /**
     * Stored once in the object, so every caller shares the same lambda instance instead of
     * building a new one.
     */
    val settingSnackbar: @Composable (SnackbarData) -> Unit =
        { data ->
            AppSnackBar(data) {
                // Ask the host to open the system settings page
                EventBus.getDefault()
                    .post(EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, ""))
            }
        }

    /**
     * Shows each snackbar of the given state through settingSnackbar.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit =
        {
            SnackbarHost(it, snackbar = settingSnackbar)
        }
}
