/*
 * Debounces a click callback: it runs only when CommonUtils.isFastClick reports that the tap did
 * not come too soon.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import com.wy.gxyibaoapplication.utli.CommonUtils

class NotFastClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            onClick()
        }
    }
}
