/*
 * Holds five fixed composable lambdas that each render a field label through editLeading; the
 * first three also pass a modifier with at least 90 dp width and 12 dp start padding, so those
 * labels line up.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$UnlockLoginViewKt` {
  internal val lambda_1: @Composable () -> Unit = {
    editLeading("身份证号:",
        Modifier.defaultMinSize(minWidth = 90.dp).padding(start = 12.dp))
  }

  internal val lambda_2: @Composable () -> Unit = {
    editLeading("手机号码:",
        Modifier.defaultMinSize(minWidth = 90.dp).padding(start = 12.dp))
  }

  internal val lambda_3: @Composable () -> Unit = {
    editLeading("验证码:",
        Modifier.defaultMinSize(minWidth = 90.dp).padding(start = 12.dp))
  }

  /**
   * Passes only the label text, unlike the three lambdas above.
   */
  internal val lambda_4: @Composable () -> Unit = {
    editLeading("输入新密码:")
  }

  internal val lambda_5: @Composable () -> Unit = {
    editLeading("确认新密码:")
  }
}
