/*
 * Singleton no-argument callback whose invocation has no effect.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

object HotMenuItemNoOp : () -> Unit {
    override fun invoke() { /* no-op */
    }
}
