/*
 * Wraps CommonUtils.isFastClick as a no-argument function object that runs it each time it is
 * invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import com.wy.gxyibaoapplication.utli.CommonUtils

class FastClickCheck : Function0<Unit>{
    override fun invoke() {
        CommonUtils.isFastClick()
    }

}
