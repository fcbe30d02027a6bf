/*
 * Wraps a string callback as a function object; invoke hands the text on unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 转发手机号错误信息的变化
 */
internal class ErrPhoneChangeAction(
    private val errPhoneChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        errPhoneChange(text)
    }
}
