/*
 * No-argument action that forwards an empty string to idCardChange, so the owner of that callback
 * resets its stored text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/* ---------------------------------------------------------
 * 清空身份证输入
 * --------------------------------------------------------- */
internal class ClearIdCardAction(
    private val idCardChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        idCardChange("")
    }
}
