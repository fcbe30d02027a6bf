/*
 * Runs the wrapped click callback if one was given; when it is null, invoking this does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

class ValidClickInvoker(private val onClickValid: (() -> Unit)?) : () -> Unit{
    override fun invoke() {
        onClickValid?.invoke()
    }
}
