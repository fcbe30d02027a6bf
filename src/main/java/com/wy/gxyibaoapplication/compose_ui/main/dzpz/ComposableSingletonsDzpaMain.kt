/*
 * Keeps two composable lambdas as shared single instances: snackbarHost puts a SnackbarHost on a
 * given SnackbarHostState, and settingSnackbar draws each snackbar through AppSnackBar with an
 * action that posts OPEN_SYSTEM_SETTING on the default EventBus.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.widgets.AppSnackBar
import org.greenrobot.eventbus.EventBus

internal object ComposableSingletonsDzpaMainKt {
  internal val settingSnackbar: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
    AppSnackBar(data, fun() {
      // Runs when the snackbar's action fires; the event carries an empty string as its payload,
      // so subscribers act on the enum alone.
      EventBus.getDefault().post(EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, ""))
    })
  }

  /**
   * Every snackbar this host shows is drawn by settingSnackbar.
   */
  internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState: SnackbarHostState ->
    SnackbarHost(
      hostState = hostState,
      snackbar = settingSnackbar,
    )
  }
}
