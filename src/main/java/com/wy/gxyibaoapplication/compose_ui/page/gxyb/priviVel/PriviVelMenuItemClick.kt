/*
 * Wraps a menu click so that taps CommonUtils.isFastClick reports as too rapid are dropped, not
 * forwarded.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class PriviVelMenuItemClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            onClick()
        }
    }
}
