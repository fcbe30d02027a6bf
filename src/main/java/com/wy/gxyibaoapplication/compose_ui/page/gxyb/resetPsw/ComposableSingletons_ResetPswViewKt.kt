/*
 * Provides two reusable composable labels, "Enter new password:" and "Confirm new password:", each
 * rendered through editLeading.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.resetPsw

import androidx.compose.runtime.Composable

@Suppress("TestFunctionName")
internal val newPswLabel: @Composable () -> Unit = {
    editLeading("输入新密码:")
}

@Suppress("TestFunctionName")
internal val checkPswLabel: @Composable () -> Unit = {
    editLeading("确认新密码:")
}
