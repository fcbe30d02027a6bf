/*
 * Wraps a click callback so that it runs only when CommonUtils.isFastClick reports the tap is not
 * a rapid repeat.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import com.wy.gxyibaoapplication.utli.CommonUtils

class NotFastClickAction(private val clicked: () -> Unit): () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            clicked()
        }
    }
}
