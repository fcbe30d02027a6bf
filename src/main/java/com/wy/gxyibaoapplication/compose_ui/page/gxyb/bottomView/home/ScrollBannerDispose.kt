/*
 * Sets the held flag to false when the effect is disposed; scrollBannerLoop returns once its flag
 * reads false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class ScrollBannerDispose(
  private val loopBanner: Ref.BooleanRef
) : DisposableEffectResult {
  override fun dispose() {
    loopBanner.element = false
  }
}
