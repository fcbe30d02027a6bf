/*
 * Leading label for the new-password field, drawn through editLeading with a fixed tip text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.Composable

internal object NewPswLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        editLeading(
            tip = "输入新密码:"
        )
    }
}
