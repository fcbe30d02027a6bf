/*
 * Keeps composable lambdas as vals of one object, so callers reuse the same instances instead of
 * building new ones. A screen passes snackbarHost a SnackbarHostState, and the host draws each
 * message through settingSnackbar. settingSnackbar logs the message and renders AppSnackBar. Its
 * action posts OPEN_SYSTEM_SETTING with an empty payload on the default EventBus, so whichever
 * subscriber handles that event opens the settings. qrCodeIcon is a fixed-size QR image.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.widgets.AppSnackBar
import org.greenrobot.eventbus.EventBus

/**
 * Composable singletons（可组合的单例）
 */
internal object ComposableSingletonsGxybMain {
  // 显示Snackbar，点击后通知打开系统设置
  internal val settingSnackbar: @Composable (SnackbarData) -> Unit =
      { snackbarData ->
        LogUtil.Logi("action Label= ${snackbarData.message}")
        AppSnackBar(
            data = snackbarData,
            myAction = {
              EventBus.getDefault().post(EventBusPostData(EventBusEnum.OPEN_SYSTEM_SETTING, ""))
            })
      }
  /**
   * Each snackbar from this state is drawn by settingSnackbar, so every message shown here gets the
   * dismiss action that posts OPEN_SYSTEM_SETTING.
   */
  internal val snackbarHost: @Composable ((SnackbarHostState) -> Unit) =
      { hostState -> SnackbarHost(hostState = hostState, snackbar = settingSnackbar)
      }
  /**
   * The icon is always 40 by 40 dp. Crop fills that square and cuts off whatever overflows when
   * the image is not square, and a null contentDescription leaves it unannounced by accessibility
   * services.
   */
  internal val qrCodeIcon: @Composable (() -> Unit) =
      {
          Image(
              painter = painterResource(R.mipmap.bar_qrcore),
              contentDescription = null,
              modifier = Modifier.size(40.dp, 40.dp),
              contentScale = ContentScale.Crop
          )
      }
}
