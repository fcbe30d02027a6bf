/*
 * Wraps a click callback so it runs only when CommonUtils.isFastClick() returns false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class MoreMenuNotFastClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) onClick()
    }
}
