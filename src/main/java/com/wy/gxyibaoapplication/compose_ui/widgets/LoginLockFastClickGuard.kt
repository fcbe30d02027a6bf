/*
 * Calls CommonUtils.isFastClick on each invocation and takes no other action.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import com.wy.gxyibaoapplication.utli.CommonUtils

class LoginLockFastClickGuard : () -> Unit {
    override fun invoke() {
        CommonUtils.isFastClick()
    }
}
