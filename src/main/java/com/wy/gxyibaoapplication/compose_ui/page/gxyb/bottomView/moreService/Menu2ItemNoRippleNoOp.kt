/*
 * A no-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

class Menu2ItemNoRippleNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
