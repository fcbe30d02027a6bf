package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Wraps a click handler so it runs only when CommonUtils.isFastClick returns false.
 */
private class DebouncedClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) onClick()
    }
}
