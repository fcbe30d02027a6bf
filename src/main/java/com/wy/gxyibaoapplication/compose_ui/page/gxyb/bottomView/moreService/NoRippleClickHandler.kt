/*
 * A no-argument click callback whose invoke body is empty.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

class NoRippleClickHandler : () -> Unit {
    override fun invoke() {
    }
}
