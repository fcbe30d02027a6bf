/*
 * Leading label for the password-confirmation field, drawn through editLeading with a fixed tip
 * text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.Composable

internal object CheckPswLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        editLeading(
            tip = "确认新密码:"
        )
    }
}
