/*
 * Forwards a verification-code tap to onClickValid, and ?.invoke skips the call when no callback
 * is set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 点击获取验证码，回调可为空
 */
private class ValidClickAction(
    private val onClickValid: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClickValid?.invoke()
    }
}
