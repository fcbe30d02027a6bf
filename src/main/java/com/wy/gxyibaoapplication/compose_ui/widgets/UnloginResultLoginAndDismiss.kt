/*
 * Calls loginFun, then dismiss; if loginFun throws, dismiss is skipped and the dialog stays open.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private class UnloginResultLoginAndDismiss(
    private val loginFun: () -> Unit,
    private val dismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        loginFun.invoke()
        dismiss.invoke()
    }
}
