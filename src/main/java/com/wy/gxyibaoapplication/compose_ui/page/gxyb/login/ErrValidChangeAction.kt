/*
 * Wraps a string callback as a function object; invoke hands the text on unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 转发验证码错误信息的变化
 */
internal class ErrValidChangeAction(
    private val errValidChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        errValidChange(text)
    }
}
