/*
 * A single shared click handler whose invocation does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

internal object GgcxMenuItemNoOp : () -> Unit {
  override fun invoke() {}
}
