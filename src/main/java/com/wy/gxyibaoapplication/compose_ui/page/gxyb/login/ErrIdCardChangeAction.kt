/*
 * Wraps a string callback as a function object; invoke hands the text on unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * 转发身份证错误信息的变化
 */
internal class ErrIdCardChangeAction(
    private val errIdCardChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        errIdCardChange(text)
    }
}
