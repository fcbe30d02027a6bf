package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 点击获取验证码，回调可为空
 */
internal class ValidClickAction(
    private val onClickValid: (() -> Unit)?
) : () -> Unit {
    /**
     * With a null callback this does nothing, so callers need no null check.
     */
    override fun invoke() {
        onClickValid?.invoke()
    }
}
