/*
 * Forwards to the wrapped callback only when CommonUtils.isFastClick() returns false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class SettingsUpdateNotFastClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) onClick()
    }
}
